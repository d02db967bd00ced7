/*
 * Hosts three job-seeker tabs in one container and switches between them by showing and hiding
 * fragments. A tab tap or a SwitchRecruitmentHomeEventBus event goes through switchType, which
 * restyles the tab bar and then calls switchFragment. The shared currentFragment field decides
 * whether a transaction adds, shows or hides. The identity switch asks for confirmation, calls
 * recruitVm.choseIdentity(0) and, on code 200, opens BiographicalNotesHomeActivity and closes this
 * one. Location permission results are routed through PermissionUtils, and a full grant starts
 * location on the home fragment if it is attached.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.MyBiographicalNotesEventBus
import com.quarivel.truckposition.data.eventbus.MyRecruitmentCollectionEventBus
import com.quarivel.truckposition.data.eventbus.RecruitmentHomeEventBus
import com.quarivel.truckposition.data.eventbus.SwitchRecruitmentHomeEventBus
import com.quarivel.truckposition.databinding.ActivityBiographicalNotesHomeBinding
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.fragment.MyBiographicalNotesFragment
import com.quarivel.truckposition.fragment.MyRecruitmentCollectionFragment
import com.quarivel.truckposition.fragment.RecruitmentHomeFragment
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecruitmentHomeActivity : BaseActivity<ActivityBiographicalNotesHomeBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {
    /**
     * All three fragments are created once, or taken back from the fragment manager when the
     * activity is recreated, and reused. Switching tabs shows and
     * hides them rather than replacing them, so each keeps its state.
     */
    private val mManager = supportFragmentManager
    /**
     * The lookup tag is the class name, the same tag switchFragment passes to add, so a fragment
     * restored by the manager is found again instead of being duplicated.
     */
    private val recruitmentHomeFragment by lazy {
        mManager.findFragmentByTag(RecruitmentHomeFragment::class.java.name) as? RecruitmentHomeFragment
            ?: RecruitmentHomeFragment()
    }
    private val myBiographicalNotesFragment by lazy {
        mManager.findFragmentByTag(MyBiographicalNotesFragment::class.java.name) as? MyBiographicalNotesFragment
            ?: MyBiographicalNotesFragment()
    }//我的求职
    private val myRecruitmentCollectionFragment by lazy {
        mManager.findFragmentByTag(MyRecruitmentCollectionFragment::class.java.name) as? MyRecruitmentCollectionFragment
            ?: MyRecruitmentCollectionFragment()
    }//我的求职收藏
    /**
     * Null until the first switchFragment call, and null again after the activity is recreated
     * even when the manager has restored the fragments.
     */
    private var currentFragment: Fragment? = null

    override fun getViewBinding() = ActivityBiographicalNotesHomeBinding.inflate(layoutInflater)

    override fun initView() {
        // The observer is registered before any click listener exists, so a confirm from the
        // identity dialog always has a receiver for its result.
        initResponse()
        binding.viewRecruitHead.let {
            it.llReturn.setOnClickListener {
                finish()
            }
            it.tvTitle.text = "我要求职"
            it.tvChoseIdentity.setOnClickListener {
                choseIdentity()
            }
        }
        binding.viewRecruitSwitch.let {
            it.tvRecruitmentHome.text = "求职大厅"
            it.tvMyRecruitment.text = "我的求职"
            it.rlRecruitmentHome.setOnClickListener {
                // A tap is dropped when isFastDoubleClick returns true, so rapid taps do not
                // commit several transactions.
                if (!isFastDoubleClick()) {
                    switchType(0)
                }
            }
            it.rlMyRecruitment.setOnClickListener {
                if (!isFastDoubleClick()) {
                    switchType(1)
                }
            }
            it.rlMyCollection.setOnClickListener {
                if (!isFastDoubleClick()) {
                    switchType(2)
                }
            }
        }
    }

    override fun setDefaultData() {
        saveBuryPoint(SaveBuryPointRequest("enter_offer_hall", null, null, 1))
        switchType(0)
    }

    private fun initResponse() {
        // The first component of the response is the code. dismissLoadingDialog runs on both the
        // success and the error path, which closes the dialog opened in the confirm handler of
        // choseIdentity.
        recruitVm.choseIdentityData.observe(this) { response ->
            val (code) = response
            if (code == 200) {
                BiographicalNotesHomeActivity.enter(this)
                finish()
            } else {
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }
    }


    private fun choseIdentity() {
        if (!isFastDoubleClick()) {
            val recruitmentCommonDialog = RecruitmentCommonDialog(this)
            recruitmentCommonDialog.setTextView(
                "切换身份",
                "您当前的身份是求职者，确认切换成\n招聘者吗？"
            )
            recruitmentCommonDialog.setBtnView("暂不切换", "切换为招聘者")
            // The first lambda is the cancel action and does nothing here. The second shows the
            // loading dialog and sends the request, whose result arrives in the observer set up by
            // initResponse.
            recruitmentCommonDialog.setOnOptListener({
                //取消按钮逻辑
            }) {
                //确定按钮逻辑
                showLoadingDialog()
                recruitVm.choseIdentity(0)
            }
            recruitmentCommonDialog.show()
        }
    }

    /**
     * Runs on the main thread because switchType changes views and commits fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchRecruitmentHomeEventBus) {
        switchType(event.index)
    }

    /**
     * For index 1, tvMyRecruitment gets 18f text, color_006AFF and a visible indicator, while the
     * other two tabs get 15f, color_1D2129 and hidden indicators. An index outside 0..2 styles all
     * three tabs as unselected, while switchFragment falls back to the home fragment.
     */
    private fun switchType(index: Int) {
        binding.viewRecruitSwitch.let {
            it.tvRecruitmentHome.textSize = if (index == 0) 18f else 15f
            setTextColor(it.tvRecruitmentHome, if (index == 0) R.color.color_006AFF else R.color.color_1D2129)
            it.vRecruitmentHome.visibility = if (index == 0) View.VISIBLE else View.GONE

            it.tvMyRecruitment.textSize = if (index == 1) 18f else 15f
            setTextColor(it.tvMyRecruitment, if (index == 1) R.color.color_006AFF else R.color.color_1D2129)
            it.vMyRecruitment.visibility = if (index == 1) View.VISIBLE else View.GONE

            it.tvMyCollection.textSize = if (index == 2) 18f else 15f
            setTextColor(it.tvMyCollection, if (index == 2) R.color.color_006AFF else R.color.color_1D2129)
            it.vMyCollection.visibility = if (index == 2) View.VISIBLE else View.GONE
        }
        switchFragment(index)
    }

    private fun switchFragment(index: Int) {
        val toFragment = when (index) {
            0 -> recruitmentHomeFragment
            1 -> myBiographicalNotesFragment
            2 -> myRecruitmentCollectionFragment
            else -> recruitmentHomeFragment
        }
        // Selecting the tab already shown does nothing, and no event is posted.
        if (toFragment != currentFragment) {
            if (toFragment.isAdded) {
                // In a normal switch, the target is shown and the previous fragment is hidden in
                // one transaction.
                if (currentFragment != null) {
                    mManager.apply {
                        beginTransaction()
                            .show(toFragment)
                            .hide(currentFragment!!)
                            .commitAllowingStateLoss()
                    }
                } else {
                    // An added target with no currentFragment occurs after recreation. Every other
                    // added fragment is hidden so restored fragments do not stack over each other.
                    mManager.apply {
                        beginTransaction()
                            .apply {
                                listOf(recruitmentHomeFragment, myBiographicalNotesFragment, myRecruitmentCollectionFragment)
                                    .filter { it !== toFragment && it.isAdded }
                                    .forEach { hide(it) }
                            }
                            .show(toFragment)
                            .commitAllowingStateLoss()
                    }
                }
                // The matching event is posted only when an already-added fragment is shown again,
                // never on its first add.
                postEventBus(
                    when (index) {
                        0 -> RecruitmentHomeEventBus()
                        1 -> MyBiographicalNotesEventBus()
                        2 -> MyRecruitmentCollectionEventBus()
                        else -> RecruitmentHomeEventBus()
                    }
                )
            } else {
                // On a first add, the class-name tag is what lets the lazy properties find this
                // fragment after recreation.
                if (currentFragment != null) {
                    mManager.apply {
                        beginTransaction()
                            .add(R.id.fl, toFragment, toFragment.javaClass.name)
                            .hide(currentFragment!!)
                            .commitAllowingStateLoss()
                    }
                } else {
                    mManager.apply {
                        // commitAllowingStateLoss lets the commit go through after state has been
                        // saved, but the change can be lost if the activity is later restored from
                        // that earlier state.
                        beginTransaction()
                            .add(R.id.fl, toFragment, toFragment.javaClass.name)
                            .commitAllowingStateLoss()
                    }
                }
            }
            // This is updated on both the add path and the show path, so the next call hides the
            // right fragment.
            currentFragment = toFragment
        }
    }

    companion object {
        fun enter(context: Context) {
            context.startActivity(
                Intent(context, RecruitmentHomeActivity::class.java)
            )
        }

        /**
         * This is the request code that onPermissionsGranted checks before starting location.
         */
        const val PERMISSION_LOCATION_CODE = 101
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is forwarded to PermissionUtils with this activity as the callback, which
        // leads to onPermissionsGranted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Location starts only when every requested permission under this code was granted.
        if (requestCode == PERMISSION_LOCATION_CODE && isAllGranted) {
            // Reading the lazy property can create a fresh fragment that was never added, so
            // startLocation is called only on an attached one.
            if (recruitmentHomeFragment.isAdded) {
                recruitmentHomeFragment.startLocation()
            }
        }
    }

}
