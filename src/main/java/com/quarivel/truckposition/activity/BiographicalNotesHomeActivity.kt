/*
 * Runs the recruiter home screen, which has three tabs (recruitment home, my recruitment, my
 * collection) whose fragments are swapped inside R.id.fl. Clicks on the switch bar and
 * SwitchBiographicalNotesHomeEventBus events both go through switchType. switchType restyles the
 * tab headers and then calls switchFragment, which adds a fragment the first time it is shown and
 * afterwards only shows and hides. When a tab that is already added is shown again, it posts a
 * matching event. The identity dialog calls recruitVm.choseIdentity, and the observer set up in
 * initResponse handles the result. Location permission results come back through PermissionUtils
 * to onPermissionsGranted, which starts location in the home fragment.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.BiographicalNotesHomeEventBus
import com.quarivel.truckposition.data.eventbus.MyBiographicalNotesCollectionEventBus
import com.quarivel.truckposition.data.eventbus.MyRecruitmentEventBus
import com.quarivel.truckposition.data.eventbus.RecruitmentHomeEventBus
import com.quarivel.truckposition.data.eventbus.SwitchBiographicalNotesHomeEventBus
import com.quarivel.truckposition.databinding.ActivityBiographicalNotesHomeBinding
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.fragment.BaseFragment
import com.quarivel.truckposition.fragment.BiographicalNotesHomeFragment
import com.quarivel.truckposition.fragment.MyRecruitmentFragment
import com.quarivel.truckposition.fragment.MyStoreBiographicalNotesFragment
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 我要招聘主页
 */
class BiographicalNotesHomeActivity : BaseActivity<ActivityBiographicalNotesHomeBinding>(), PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * Tracks which tab's fragment is visible; null until the first switchFragment call, whose
     * transaction hides only tabs restored with a recreated activity.
     */
    private var currentFragment: Fragment? = null
    /**
     * Shared by the three lazy fragment lookups and by every transaction in switchFragment.
     */
    private val mManager: FragmentManager = supportFragmentManager
    /**
     * The lookup uses the class-name tag that switchFragment gives when it adds a fragment. After
     * a recreation the restored instance is reused, and a new one is built only when no fragment
     * with that tag exists.
     */
    private val biographicalNotesHomeFragment by lazy {
        mManager.findFragmentByTag(BiographicalNotesHomeFragment::class.java.name) as? BiographicalNotesHomeFragment ?: BiographicalNotesHomeFragment()
    }
    private val myRecruitmentFragment by lazy {
        mManager.findFragmentByTag(MyRecruitmentFragment::class.java.name) as? MyRecruitmentFragment ?: MyRecruitmentFragment()
    }
    private val myStoreBiographicalNotesFragment by lazy {
        mManager.findFragmentByTag(MyStoreBiographicalNotesFragment::class.java.name) as? MyStoreBiographicalNotesFragment ?: MyStoreBiographicalNotesFragment()
    }

    companion object {
        /**
         * Starts the activity with a bare intent that carries no extras.
         */
        fun enter(
            context: Context
        ) {
            context.startActivity(Intent(context, BiographicalNotesHomeActivity::class.java))
        }

        //定位权限
        const val PERMISSION_LOCATION_CODE = 101
    }

    override fun getViewBinding(): ActivityBiographicalNotesHomeBinding = ActivityBiographicalNotesHomeBinding.inflate(layoutInflater)

    override fun initView() {
        // The observer is registered before the header click listeners exist, so a result from
        // choseIdentity always has a receiver.
        initResponse()
        // statusBarColor takes effect only from API 21. Clearing the translucent flag and drawing
        // system bar backgrounds lets the color apply.
        if (AndroidUtils.sdkInt >= 21) {
            window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = ContextCompat.getColor(this@BiographicalNotesHomeActivity, R.color.color_F2F3F5)
            }
        }
        binding.viewRecruitHead.run {
            llReturn.setOnClickListener { finish() }
            tvTitle.text = "我要招聘"
            tvChoseIdentity.setOnClickListener {
                choseIdentity()
            }
        }
        binding.viewRecruitSwitch.run {
            rlRecruitmentHome.setOnClickListener {
                // All three tab clicks are guarded the same way, so rapid repeated taps are
                // ignored.
                if (!isFastDoubleClick()) {
                    switchType(0)
                }
            }
            rlMyRecruitment.setOnClickListener {
                if (!isFastDoubleClick()) {
                    switchType(1)
                }
            }
            rlMyCollection.setOnClickListener {
                if (!isFastDoubleClick()) {
                    switchType(2)
                }
            }
        }
    }

    override fun setDefaultData() {
        // Records the entry event and then selects tab 0. This first switch adds the home fragment
        // and sets currentFragment.
        saveBuryPoint(SaveBuryPointRequest("enter_offer_hall", null, null, 0))
        switchType(0)
    }

    private fun initResponse() {

        //是否同意选择身份
        recruitVm.choseIdentityData.observe(this) {
            // Destructuring takes only the first component of the response as the status code.
            val (code) = it
            when (code) {
                //同意选择身份
                200 -> {
                    // On 200 the app opens the recruitment home and finishes this screen, so Back
                    // does not return to the recruiter view.
                    RecruitmentHomeActivity.enter(this)
                    finish()
                }

                //其他情况提示后台返回原因即可
                else -> showUnifiedErrorPrompt(this, it)
            }
            // Runs in both branches and closes the loading dialog that choseIdentity opened before
            // the request.
            dismissLoadingDialog()
        }
    }


    /**
     * 切换身份，当个人为招聘者身份时，有效
     */
    private fun choseIdentity() {
        if (!isFastDoubleClick()) {
            RecruitmentCommonDialog(this).run {
                setTextView("切换身份", "您当前的身份是招聘者，确认切换成\n求职者吗？")
                setBtnView("暂不切换", "切换为求职者")
                // The first listener is empty, so only the second button sends the identity
                // request.
                setOnOptListener({

                }, {
                    showLoadingDialog()
                    recruitVm.choseIdentity(1)
                })
                show()
            }
        }
    }

    /**
     * 处理标签切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchBiographicalNotesHomeEventBus) {
        // The index is passed through unchecked. An out-of-range value such as 3 leaves all three
        // headers unselected, while switchFragment falls back to the home fragment.
        switchType(event.index)
    }

    /**
     * 切换招聘者首页类型
     * @param index，0:招聘首页，1：我的招聘，2：我的收藏
     */
    private fun switchType(index: Int) {
        binding.viewRecruitSwitch.run {
            // For each tab, a match with index gives 18f, color_006AFF and a visible indicator,
            // and any other index gives 15f, color_1D2129 and GONE. For example, index 1
            // highlights only the my-recruitment header.
            tvRecruitmentHome.textSize = if (index == 0) 18f else 15f
            setTextColor(this@BiographicalNotesHomeActivity, tvRecruitmentHome, if (index == 0) R.color.color_006AFF else R.color.color_1D2129)
            vRecruitmentHome.visibility = if (index == 0) View.VISIBLE else View.GONE

            tvMyRecruitment.textSize = if (index == 1) 18f else 15f
            setTextColor(this@BiographicalNotesHomeActivity, tvMyRecruitment, if (index == 1) R.color.color_006AFF else R.color.color_1D2129)
            vMyRecruitment.visibility = if (index == 1) View.VISIBLE else View.GONE

            tvMyCollection.textSize = if (index == 2) 18f else 15f
            setTextColor(this@BiographicalNotesHomeActivity, tvMyCollection, if (index == 2) R.color.color_006AFF else R.color.color_1D2129)
            vMyCollection.visibility = if (index == 2) View.VISIBLE else View.GONE
        }
        // The fragment switch runs after the header styling, so both always reflect the same
        // index.
        switchFragment(index)
    }

    /**
     * 切换fragment
     */
    private fun switchFragment(index: Int) {
        // Any index other than 0, 1 or 2 maps to the home fragment.
        val fragment: BaseFragment<*> = when (index) {
            0 -> biographicalNotesHomeFragment
            1 -> myRecruitmentFragment
            2 -> myStoreBiographicalNotesFragment
            else -> biographicalNotesHomeFragment
        }
        // 判断是否已是当前fragment
        if (fragment != currentFragment) {
            // 判断是否已经添加过
            if (fragment.isAdded) {
                // When a tab is already showing, a single transaction shows the target and hides
                // the previous tab.
                currentFragment?.let {
                    mManager.beginTransaction().show(fragment).hide(it).commitAllowingStateLoss()
                } ?: run {
                    // currentFragment can be null while the target is already added only when
                    // fragments were restored with a recreated activity. In that case every other
                    // restored tab is hidden so that only the target stays visible.
                    mManager.beginTransaction().apply {
                        listOf(biographicalNotesHomeFragment, myRecruitmentFragment, myStoreBiographicalNotesFragment)
                            .filter { it != fragment && it.isAdded }
                            .forEach { hide(it) }
                    }.show(fragment).commitAllowingStateLoss()
                }
                // The event is posted only when an added fragment is shown again, never on its
                // first add. Any other index, which still shows the home fragment, posts
                // RecruitmentHomeEventBus.
                val eventBus = when (index) {
                    0 -> BiographicalNotesHomeEventBus()
                    1 -> MyRecruitmentEventBus()
                    2 -> MyBiographicalNotesCollectionEventBus()
                    else -> RecruitmentHomeEventBus()
                }
                //这里传递了参数则传，没有则直接post对象即可。
                postEventBus(eventBus)
            } else {
                currentFragment?.let {
                    // Adding with the class-name tag lets the lazy lookups find this instance
                    // after recreation. The previous tab is hidden in the same transaction.
                    mManager.beginTransaction().add(R.id.fl, fragment, fragment.javaClass.name).hide(it).commitAllowingStateLoss()
                } ?: run {
                    // This is the first fragment ever added, so there is nothing to hide.
                    mManager.beginTransaction().add(R.id.fl, fragment, fragment.javaClass.name).commitAllowingStateLoss()
                }
            }
            // currentFragment changes only when the target differs, so selecting the current tab
            // again does nothing and posts no event.
            currentFragment = fragment
        }
    }

    /*** ---------------------------定位权限回调-------------------------------------------*/

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // PermissionUtils receives this activity as the callback and passes grant results to
        // onPermissionsGranted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        when (requestCode) {
            PERMISSION_LOCATION_CODE -> {
                if (isAllGranted) {
                    // startLocation is called only while the home fragment is attached, and only
                    // when every requested permission was granted.
                    if (biographicalNotesHomeFragment.isAdded) {
                        biographicalNotesHomeFragment.startLocation()
                    }
                }
            }
            else -> Unit
        }
    }

}
