/*
 * Hosts a single ShopFragment for the recharge mall and passes the launch extras on to it as
 * fragment arguments. enter packs the product, coupon, list, source and card type into the intent,
 * and initView copies them into a Bundle and adds the fragment once. setDefaultData records an
 * enter_mall bury point and observes share-link results. A successful share hands the response to
 * WatermarkCameraUtils.shareWXMiniProgram and leaves a message that onResume shows once on return.
 * Back presses close the screen only when DataUtils allows leaving; otherwise a dialog is shown.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityFragmentBinding
import com.quarivel.truckposition.dialog.ExitShoppingGetFreeTicketDialog
import com.quarivel.truckposition.fragment.ShopFragment
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.showToast

class ShopActivity : BaseActivity<ActivityFragmentBinding>() {
    /**
     * Read from the intent in initView and reused for the bury point, with defaults of 0 and -1
     * when absent.
     */
    private var type = 0
    private val mManager = supportFragmentManager
    private val myFragment = ShopFragment()
    private var source = -1
    /**
     * Non-empty only between a successful share and the next onResume, which shows the message and
     * then clears it.
     */
    private var shareSuccessMsg = ""

    companion object {
        /**
         * initView reads each extra back with the same default used here.
         */
        fun enter(context: Context, type: Int = 0, productId: String? = null, couponId: String? = null, vnoList: ArrayList<String>? = null, source: Int = -1, cardType: Int = -1) {
            context.startActivity(Intent(context, ShopActivity::class.java).apply {
                putExtra("type", type)
                putExtra("id", productId)
                putExtra("coupon_id", couponId)
                putStringArrayListExtra("LIST", vnoList)
                putExtra("source", source)
                putExtra("CARD_TYPE", cardType)
            })
        }
    }

    override fun getViewBinding(): ActivityFragmentBinding = ActivityFragmentBinding.inflate(layoutInflater)

    override fun initView() {
        source = intent.getIntExtra("source", -1)
        type = intent.getIntExtra("type", 0)
        // The arguments are set before the fragment is added below.
        Bundle().apply {
            putBoolean("is_hide_title", true)
            putString("id", intent.getStringExtra("id"))
            putString("coupon_id", intent.getStringExtra("coupon_id"))
            putInt("type", type)
            putInt("CARD_TYPE", intent.getIntExtra("CARD_TYPE", -1))
            putStringArrayList("LIST", intent.getStringArrayListExtra("LIST"))
            myFragment.arguments = this
        }
        // After recreation, the fragment manager already holds the restored fragment in R.id.fl,
        // so the new one is added only when the container is empty. commitAllowingStateLoss avoids
        // an exception if state has already been saved.
        if (mManager.findFragmentById(R.id.fl) == null) {
            mManager.beginTransaction().add(R.id.fl, myFragment).commitAllowingStateLoss()
        }
    }

    override fun setDefaultData() {
        // source and type are sent as strings; for example, a missing source becomes "-1".
        saveBuryPoint(SaveBuryPointRequest(
            source = source.toString(),busType = "enter_mall",businessId = type.toString()
        ))
        initResponse()
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("充值商城")
            setGoBackListener {
                // Routed through onBackPressed so the header back button gets the same exit check
                // as the system back key.
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    private fun initResponse() {
        commonVm.shareLinkData.observe(this) {
            val (code, shareLinkResponse, msg) = it
            if (code == 200) {
                // A 200 with a null body does nothing here, and any other code shows msg as a
                // toast when it is non-null.
                shareLinkResponse?.run {
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this@ShopActivity, this)
                }
            } else {
                msg?.showToast(this@ShopActivity)
            }
            // The loading dialog is dismissed whatever the outcome.
            dismissLoadingDialog()
        }
    }

    override fun onBackPressed() {
        // Finishes only when DataUtils.isExitShopping is true; otherwise it shows the exit dialog
        // with commonVm and stays open.
        if (DataUtils.isExitShopping(this)) {
            finish()
        } else {
            ExitShoppingGetFreeTicketDialog(this).run {
                showDialog(commonVm)
            }
        }
    }
}
