/*
 * Shows an invoice application form for one insurance order and submits it. setDefaultData reads
 * the order id and requests the email hint and the order details. Observers registered in
 * initResponse fill the form and react to the submit result. The two selector pairs share state:
 * clientType picks which party's name and tax number are shown, and setClientTypeView derives
 * isPerson from it, which can force type back to 1. judge checks the inputs against that state,
 * then openInvoice sends everything read back from the views.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.data.dataClass.OpenInvoiceRequest
import com.quarivel.truckposition.databinding.ActivityOpenInvoiceBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class OpenInvoiceActivity : BaseActivity<ActivityOpenInvoiceBinding>() {
    companion object {
        /**
         * The order id goes under the "id" key, which setDefaultData reads back.
         */
        fun getIntent(context: Context, id: String): Intent {
            val intent = Intent(context, OpenInvoiceActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        fun enter(context: Context, id: String) {
            context.startActivity(getIntent(context, id))
        }
    }

    /**
     * Stays null until the detail response arrives; every read uses safe calls, so name and tax
     * text are null before that.
     */
    private var insOrder: InsOrderBean? = null
    /**
     * Never set by the user directly; setClientTypeView recomputes it from the loaded order each
     * time it runs.
     */
    private var isPerson: Boolean = false //true个人  false企业
    private var orderId: String = ""
    private var clientType = 1 //1投保人 2被保险人
    /**
     * Selected with tvType1/tvType2. It is reset to 1 whenever the chosen party is a person.
     */
    private var type = 1

    override fun getViewBinding() = ActivityOpenInvoiceBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered here, before any click handler below can send a request.
        initResponse()
        // The status bar color API exists only from Lollipop on, so older versions keep the
        // default bar.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_006AFF)
        }
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("申请开票", R.color.color_FFFFFF, R.color.color_006AFF)
            setGoBackListener { finish() }
        }
        binding.apply {
            // Each selector click stores the choice and redraws. A clientType change also
            // recomputes isPerson and may reset type.
            tvClientType1.setOnClickListener {
                clientType = 1
                setClientTypeView()
            }
            tvClientType2.setOnClickListener {
                clientType = 2
                setClientTypeView()
            }
            tvType1.setOnClickListener {
                type = 1
                setTypeView()
            }
            tvType2.setOnClickListener {
                type = 2
                setTypeView()
            }
            tvConfirm.setOnClickListener {
                if (judge()) {
                    openInvoice()
                }
            }
        }
    }

    override fun setDefaultData() {
        // A missing extra becomes an empty id, which is still passed to insOrderDetail and later
        // to the request.
        orderId = intent.getStringExtra("id") ?: ""
        showLoadingDialog()
        // Two requests start here; each response observer calls dismissLoadingDialog on success or
        // error.
        insuranceVm.invoiceEmailTip()
        insOrderDetail()
    }

    private fun initResponse() {
        insuranceVm.apply {
            insOrderDetailData.observe(this@OpenInvoiceActivity) {
                // The pair holds a status code and payload; only 200 counts as success.
                val (code, data) = it
                if (code == 200) {
                    insOrder = data
                    binding.apply {
                        tvPolicyNo.text = insOrder?.policyNo
                        tvUserPremium.text = "￥${insOrder?.userPremium}"
                        // Rerun once details arrive so the name, tax number and visibilities match
                        // the loaded order under the current clientType.
                        setClientTypeView()
                    }
                } else {
                    this@OpenInvoiceActivity.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }
            invoiceEmailTipData.observe(this@OpenInvoiceActivity) {
                val (code, data) = it
                if (code == 200) {
                    // Prefills the email field with the returned text; the user can still edit it.
                    binding.etEmail.setText(data)
                } else {
                    this@OpenInvoiceActivity.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }
            openInvoiceData.observe(this@OpenInvoiceActivity) {
                val (code, _) = it
                if (code == 200) {
                    showToast("开票申请提交成功")
                    // A caller that started this screen for a result learns that the application
                    // was accepted.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    this@OpenInvoiceActivity.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }
        }
    }

    private fun setClientTypeView() {
        binding.apply {
            this@OpenInvoiceActivity.setTextColor(
                tvClientType1,
                if (clientType == 1) R.color.color_006AFF else R.color.color_1D2129
            )
            tvClientType1.setBackgroundResource(if (clientType == 1) R.drawable.bg_e6f4ff_2 else R.drawable.bg_f2f3f5_2)
            this@OpenInvoiceActivity.setTextColor(
                tvClientType2,
                if (clientType == 2) R.color.color_006AFF else R.color.color_1D2129
            )
            tvClientType2.setBackgroundResource(if (clientType == 2) R.drawable.bg_e6f4ff_2 else R.drawable.bg_f2f3f5_2)
            // Example: clientType 1 with policyholderType 1 gives isPerson true, so the tax number
            // is blanked and hidden, tvType2 is hidden and type is reset to 1. With insOrder still
            // null, the comparison is false and the party is treated as non-person.
            if (clientType == 1) {
                isPerson = insOrder?.policyholderType == 1
                tvCompanyName.text = insOrder?.policyholder
                tvTaxNo.text = if (isPerson) "" else insOrder?.policyholderIdcardNo
            } else {
                isPerson = insOrder?.insuredType == 1
                tvCompanyName.text = insOrder?.insured
                tvTaxNo.text = if (isPerson) "" else insOrder?.insuredIdcardNo
            }
            llTaxNo.visibility = if (isPerson) View.GONE else View.VISIBLE
            tvType2.visibility = if (isPerson) View.GONE else View.VISIBLE
            llInputInfo.visibility = if (isPerson) View.GONE else View.VISIBLE
            // Hiding tvType2 is not enough on its own: a type 2 chosen earlier would stay set
            // without this reset.
            if (isPerson) {
                type = 1
            }
        }
        // Always redraws the type selectors, so a forced type 1 also shows on screen.
        setTypeView()
    }

    private fun setTypeView() {
        binding.apply {
            this@OpenInvoiceActivity.setTextColor(
                tvType1,
                if (type == 1) R.color.color_006AFF else R.color.color_1D2129
            )
            tvType1.setBackgroundResource(if (type == 1) R.drawable.bg_e6f4ff_2 else R.drawable.bg_f2f3f5_2)
            this@OpenInvoiceActivity.setTextColor(
                tvType2,
                if (type == 2) R.color.color_006AFF else R.color.color_1D2129
            )
            tvType2.setBackgroundResource(if (type == 2) R.drawable.bg_e6f4ff_2 else R.drawable.bg_f2f3f5_2)
            // These markers are shown only for type 2, the same case in which judge requires the
            // four fields.
            tvRequiredRegisteredAddr.visibility = if (type == 1) View.GONE else View.VISIBLE
            tvRequiredRegisteredPhoneNumber.visibility = if (type == 1) View.GONE else View.VISIBLE
            tvRequiredBankName.visibility = if (type == 1) View.GONE else View.VISIBLE
            tvRequiredBankcardNo.visibility = if (type != 1) View.VISIBLE else View.GONE
        }
    }

    private fun insOrderDetail() {
        showLoadingDialog()
        insuranceVm.insOrderDetail(orderId)
    }

    private fun judge(): Boolean {
        binding.apply {
            val email = etEmail.text.toString()
            // A person or type 1 needs only a non-empty email; no format check is done. Otherwise
            // address, phone, bank name and account are checked in that order, then email. The
            // first empty field shows its toast and stops validation.
            if (isPerson || type != 2) {
                if (email.isEmpty()) {
                    showToast("请填写正确的邮箱地址")
                } else {
                    return true
                }
            } else {
                val registeredAddr = etRegisteredAddr.text.toString()
                val registeredPhoneNumber = etRegisteredPhoneNumber.text.toString()
                val bankName = etBankName.text.toString()
                val bankcardNo = etBankcardNo.text.toString()
                if (registeredAddr.isEmpty()) {
                    showToast("请填写注册地址")
                } else if (registeredPhoneNumber.isEmpty()) {
                    showToast("请填写公司电话")
                } else if (bankName.isEmpty()) {
                    showToast("请填写开户银行")
                } else if (bankcardNo.isEmpty()) {
                    showToast("请填写银行账号")
                } else {
                    if (email.isEmpty()) {
                        showToast("请填写正确的邮箱地址")
                    } else {
                        return true
                    }
                }
            }
        }
        // Reached after any failed check, once its toast has been shown.
        return false
    }

    private fun openInvoice() {
        // The request takes a list of order ids; this screen always sends a single-element list.
        val list = ArrayList<String>()
        list.add(orderId)
        showLoadingDialog()
        binding.apply {
            // Every value is read from the views as displayed. The tax number is empty for a
            // person. The address and bank fields are sent as typed, even when hidden or when type
            // is 1.
            insuranceVm.openInvoice(
                OpenInvoiceRequest(
                    list,
                    clientType,
                    tvCompanyName.text.toString(),
                    tvTaxNo.text.toString(),
                    type,
                    etRegisteredAddr.text.toString(),
                    etRegisteredPhoneNumber.text.toString(),
                    etBankName.text.toString(),
                    etBankcardNo.text.toString(),
                    etEmail.text.toString()
                )
            )
        }
    }
}
