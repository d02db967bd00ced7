/*
 * Hosts the truck driving score home page: a RiskEvalHomeFragment placed in the fl container,
 * under a blue header whose right-hand text opens the report history list. On entry it records an
 * enter_grade tracking point whose status is derived from the launch source extra. Permission
 * results received by the activity pass through PermissionUtils and are then handed to the same
 * fragment instance, so the fragment is resolved once and kept in myFragment.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.PermissionsGranted
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityFragmentBinding
import com.quarivel.truckposition.fragment.RiskEvalHomeFragment
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.isFastDoubleClick

/**
 * 功能描述：货车驾驶评分主界面
 * source: 启动来源，-1为默认；MINE(110)、BANNER(103)会换算成埋点状态
 */
class RiskEvalHomeActivity : BaseActivity<ActivityFragmentBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    private val mManager: FragmentManager = supportFragmentManager
    /**
     * Reuses the fragment restored into the container, or creates one that is added in initView;
     * permission results are forwarded to this same instance.
     */
    private val myFragment: RiskEvalHomeFragment by lazy {
        mManager.findFragmentById(R.id.fl) as? RiskEvalHomeFragment ?: RiskEvalHomeFragment()
    }

    companion object {
        fun enter(context: Context, source: Int = -1) {
            val intent = Intent(context, RiskEvalHomeActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityFragmentBinding =
        ActivityFragmentBinding.inflate(layoutInflater)

    override fun initView() {
        //隐藏公共标题
        if (!myFragment.isAdded) {
            val bundle = Bundle()
            bundle.putBoolean("is_hide_title", true)
            myFragment.arguments = bundle
            mManager.beginTransaction().add(R.id.fl, myFragment).commitAllowingStateLoss()
        }

        // From API 21 the translucent flag is cleared and bar backgrounds are drawn so that
        // statusBarColor applies; the color matches the header background.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.color_006AFF
            )
        }
    }

    override fun setDefaultData() {
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle(
                titleStr = "货车驾驶评分",
                textColorId = R.color.color_FFFFFF,
                backgroundColorId = R.color.color_006AFF,
                resId = R.mipmap.icon_nav_back_white,
            )
            setGoBackListener {
                finish()
            }
            setRightText(
                str = "历史报告",
                colorId = R.color.color_FFFFFF,
            ) {
                // When isFastDoubleClick returns true, the tap is dropped and no history page
                // opens.
                if (isFastDoubleClick()) return@setRightText
                RiskReportListActivity.enter(this@RiskEvalHomeActivity)
            }
        }

        var source = intent.getIntExtra("source", -1)
        // Source MINE (110) is reported as status 1 and BANNER (103) as status 0; every other
        // value, including the default -1, is reported unchanged.
        enterAuthorization(
            when (source) {
                Constants.Source.MINE -> 1
                Constants.Source.BANNER -> 0
                else -> source
            }
        )
    }

    /**
     * 功能描述：进入货车评分埋点，status为换算后的来源
     */
    private fun enterAuthorization(status: Int) {
        // The point is sent through saveBuryPoint with dot enter_grade and the mapped status; for
        // example, an entry from MINE is reported with status 1.
        saveBuryPoint(SaveBuryPointRequest(dot = "enter_grade", status = status))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This activity is passed to PermissionUtils as its callbacks object, through which
        // onPermissionsGranted below can be reached.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // The request code and the all-granted flag are wrapped in PermissionsGranted and passed
        // to the fragment held in myFragment, the same instance shown in fl.
        myFragment.optPermissionsGranted(
            PermissionsGranted(
                requestCode = requestCode,
                isAllGranted = isAllGranted
            )
        )
    }
}
