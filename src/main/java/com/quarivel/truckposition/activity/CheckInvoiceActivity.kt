/*
 * Previews one invoice, whose id arrives as an intent extra, and lets the user open its file or
 * email it. setDefaultData requests the suggested email address and the invoice together, and the
 * observers store the results in email and queryInvoice. Each request opens a loading dialog that
 * its observer closes, whatever the outcome.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quarivel.truckposition.data.dataClass.QueryInvoiceResponse
import com.quarivel.truckposition.data.dataClass.SendInvoiceRequest
import com.quarivel.truckposition.databinding.ActivityCheckInvoiceBinding
import com.quarivel.truckposition.dialog.SendInvoiceEmailDialog
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * 发票预览
 */
class CheckInvoiceActivity : BaseActivity<ActivityCheckInvoiceBinding>() {

    /**
     * Stays null until an invoice query succeeds.
     */
    private var queryInvoice: QueryInvoiceResponse? = null
    /**
     * Prefills the send dialog; it stays empty if the tip request fails or returns no data.
     */
    private var email: String = ""


    override fun getViewBinding(): ActivityCheckInvoiceBinding {
        return ActivityCheckInvoiceBinding.inflate(layoutInflater)
    }

    companion object {
        fun enter(context: Context, id: String) {
            context.startActivity(
                Intent(context, CheckInvoiceActivity::class.java).apply {
                    putExtra("id", id)
                }
            )
        }
    }

    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("发票预览")
            setGoBackListener { finish() }
        }

        binding.tvSend.setOnClickListener {
            // Without a loaded invoice, the tap retries the query instead of opening the dialog,
            // so no send is made before an id is known.
            if (queryInvoice != null) {
                showSendInvoiceEmailDialog()
            } else {
                queryInvoice()
            }
        }

        binding.tvDownLoad.setOnClickListener {
            // Does nothing until the invoice has loaded.
            queryInvoice?.let {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val uri = Uri.parse(it.invoiceFileUrl) // 要打开的url
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun setDefaultData() {
        insuranceVm.invoiceEmailTip()
        queryInvoice()
    }


    private fun initResponse() {
        insuranceVm.queryInvoiceData.observe(this) { res ->
            val (code, data) = res
            if (code == 200) {
                queryInvoice = data
            } else {
                showUnifiedErrorPrompt(this, res)
            }
            dismissLoadingDialog()
        }

        insuranceVm.invoiceEmailTipData.observe(this) { res ->
            val (code, data) = res
            if (code == 200) {
                data?.let {
                    email = it
                }
            } else {
                showUnifiedErrorPrompt(this, res)
            }
            dismissLoadingDialog()
        }

        insuranceVm.sendInvoiceData.observe(this) { res ->
            val (code, _) = res
            if (code == 200) {
                showToast("发送成功")
                // Fetches the tip again so the next dialog is prefilled with the address the
                // server now suggests.
                insuranceVm.invoiceEmailTip()
            } else {
                showUnifiedErrorPrompt(this, res)
            }
            dismissLoadingDialog()
        }
    }

    private fun showSendInvoiceEmailDialog() {
        SendInvoiceEmailDialog(this).apply {
            setOnOptListener {
                sendInvoice(it)
            }
        }.showDialog(email)
    }

    private fun queryInvoice() {
        showLoadingDialog()
        // A missing id extra is sent as an empty string; the request is not skipped.
        insuranceVm.queryInvoice(intent.getStringExtra("id") ?: "")
    }

    private fun sendInvoice(email: String) {
        showLoadingDialog()
        insuranceVm.sendInvoice(SendInvoiceRequest(queryInvoice?.id ?: "", email))
    }
}
