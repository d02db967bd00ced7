/*
 * Shows a freight insurance home screen: a list of insurance products, a count of insured orders,
 * and entries to the order list and customer-service chat. initView registers the view-model
 * observers, builds the list and wires the clicks. Each onResume shows a loading dialog and fires
 * two view-model requests. Their observers either write the order count or replace the shared
 * product list, and then dismiss the loading dialog. Tapping a product, for a logged-in user,
 * records a tracking point and opens a web view.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.FreightInsuranceListAdapter
import com.quarivel.truckposition.data.dataClass.InsuranceHomeInfoResponse
import com.quarivel.truckposition.data.dataClass.InsuranceProduct
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityInsuranceHomeInfoBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class InsuranceHomeInfoActivity : BaseActivity<ActivityInsuranceHomeInfoBinding>() {

    companion object {
        /**
         * Launches this screen with a plain intent that carries no extras.
         */
        fun enter(context: Context) {
            Intent(context, InsuranceHomeInfoActivity::class.java).run { context.startActivity(this) }
        }
    }

    /**
     * Assigned in initRecyclerView; setData calls notifyDataSetChanged on it, so it must exist
     * before product data is applied.
     */
    private lateinit var mAdapter: FreightInsuranceListAdapter
    /**
     * Created on first access, which is the first customer-service tap.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    }
    /**
     * The adapter is given this same list instance, so setData changes it in place, and click
     * positions index straight into it.
     */
    private val dataList = arrayListOf<InsuranceProduct>()

    /**
     * Latest product payload; null until the first successful product response.
     */
    private var homeInfo: InsuranceHomeInfoResponse? = null

    override fun getViewBinding(): ActivityInsuranceHomeInfoBinding =
        ActivityInsuranceHomeInfoBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered before the list is built, but setData touches the adapter only
        // once a response has been delivered.
        initResponse()
        initRecyclerView()
        // The translucent-status flag is cleared and system-bar drawing enabled so that the status
        // bar color set next is actually shown.
        if (AndroidUtils.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(
                    this@InsuranceHomeInfoActivity,
                    R.color.color_EDF7FF
                )
            }
        }
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle(
                "货运险",
                null,
                R.color.color_EDF7FF,
                null
            )
            setGoBackListener {
                finish()
            }
        }

        // The all-orders entry opens the order list at index 1; both insured-order views open it
        // at index 5.
        binding.llAllInsuredOrder.setOnClickListener {
            toPolicyManageActivity(1)
        }
        binding.llInsuredOrder.setOnClickListener {
            toPolicyManageActivity(5)
        }
        binding.tvInsuredOrder.setOnClickListener {
            toPolicyManageActivity(5)
        }

        binding.ivCustomerService.setOnClickListener {
            openCustomerServiceChat()
        }
    }

    override fun setDefaultData() {
        CommonDialog(this).run {
            setTextView("温馨提醒", "保险服务将由全联保险经纪提供。所有产品均已在中国保险行业协会备案，请放心投保。投保时请务必仔细阅读《投保须知》、《保险条款》、《客户告知书》等文件")
            setBtnView(null, "我已知晓")
            // Both option callbacks are empty, so the button runs no code of this screen.
            setOnOptListener({
            },{
            })
            setOnlyCancel(false)
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the web view or order list refreshes both the
        // count and the products.
        insuranceHomeInfo()
    }


    private fun initResponse() {
        insuranceVm.insuranceHomeInfoData.observe(this) {
            // Each emission is a pair of status code and payload; the payload may be null, so a
            // null payload with code 200 shows the text "null" as the count.
            val (number, data) = it
            val response = data
            if (number == 200) {
                binding.run {
                    tvInsuredOrderCount.text = response?.insuredOrderCount.toString()
                }
            } else {
                // The whole pair, code and payload, is passed on so the prompt can use both.
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }

        insuranceVm.insuranceHomeProductData.observe(this) {
            val (number, data) = it
            val response = data
            if (number == 200) {
                // Kept in a field so that setData reads it through a null check.
                homeInfo = response
                setData()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            // Each observer dismisses the loading dialog, so whichever response arrives first
            // closes it.
            dismissLoadingDialog()
        }
    }


    private fun initRecyclerView() {
        mAdapter = FreightInsuranceListAdapter(this, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@InsuranceHomeInfoActivity)
            adapter = mAdapter
        }

        mAdapter.run {
            setOnItemClickListener {
                // Nothing happens on a tap unless isLogin returns true.
                if (isLogin(this@InsuranceHomeInfoActivity)) {
                    val data = dataList[it]
                    // The product id is converted with toInt, so it has to be a numeric string.
                    saveBuryPoint(
                        SaveBuryPointRequest(
                            "enter_toubao",
                            productId = data.id.toInt()
                        )
                    )
                    // With jumpType "1" the URL is opened as it is; any other value sends it
                    // through WebViewUtils.addSuffix first.
                    val url = if (data.jumpType == "1") {
                        data.jumpUrl
                    } else {
                        WebViewUtils.addSuffix(this@InsuranceHomeInfoActivity, data.jumpUrl)
                    }
                    WebViewActivity.enter(
                        this@InsuranceHomeInfoActivity,
                        url
                    )
                }

            }
        }
    }

    private fun insuranceHomeInfo() {
        showLoadingDialog()
        // Results arrive asynchronously through the observers set up in initResponse, not as
        // return values.
        insuranceVm.insuranceHomeInfo()
        insuranceVm.insuranceHomeProduct()
    }

    private fun setData() {
        // A null payload leaves the current list untouched; otherwise the URL prefix is stored
        // before the product list is replaced wholesale.
        homeInfo?.run {
            DataUtils.setInsuranceProduct(this@InsuranceHomeInfoActivity, jumpUrlPrefix)
            dataList.clear()
            dataList.addAll(productList)
            mAdapter.notifyDataSetChanged()
        }

    }

    private fun toPolicyManageActivity(index: Int = 0) {
        if (isLogin(this)) {
            // Passes the given index through unchanged; the default of 0 is not used by any caller
            // in this class.
            InsOrderListActivity.enter(this, index)
        }
    }

    /** 联系客服 */
    private fun openCustomerServiceChat() {
        // Uses the lazily created wxApi and the customer-service URL read from DataUtils.
        WXUtils.openCustomerServiceChat(
            this,
            wxApi,
            DataUtils.getInsuranceCustomerUrl(this)
        )
    }

}
