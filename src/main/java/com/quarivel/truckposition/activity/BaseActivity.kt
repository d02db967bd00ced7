/*
 * Provides a shared base for the app's screens: it inflates a ViewBinding, lazily creates
 * activity-scoped ViewModels, and handles loading, common and coupon dialogs. onCreate registers
 * the activity with EventBus and, depending on the channel, with ActivityCollector, then builds
 * the view; onDestroy undoes both. Coupon dialogs are opened and closed through EventBus events,
 * so every registered activity reacts to the same event. A font scale kept in the companion object
 * is applied through getResources and attachBaseContext and survives recreation.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.quarivel.truckposition.data.dataClass.FreeTicketBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.ActivityEventBus
import com.quarivel.truckposition.data.eventbus.CloseCouponReceivedDialogEventBus
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.ShowCouponReceivedDialogEventBus
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.CouponReceivedDialog
import com.quarivel.truckposition.dialog.LoadingDialog
import com.quarivel.truckposition.network.viewmodel.ActivityVm
import com.quarivel.truckposition.network.viewmodel.BookKeepingVm
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.network.viewmodel.InsuranceVm
import com.quarivel.truckposition.network.viewmodel.RecruitmentVm
import com.quarivel.truckposition.network.viewmodel.ReminderTaskVm
import com.quarivel.truckposition.network.viewmodel.ShopVm
import com.quarivel.truckposition.network.viewmodel.TruckVm
import com.quarivel.truckposition.network.viewmodel.UserVm
import com.quarivel.truckposition.network.viewmodel.WatermarkCameraVm
import com.quarivel.truckposition.util.ActivityCollector
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DisplayUtil
import com.quarivel.truckposition.util.ScreenShotHelper
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.postEventBus
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply only getViewBinding and optionally override initView and setDefaultData, which
 * onCreate calls in that order.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    //viewBinding
    internal lateinit var binding: T

    /**
     * Tracks whether this instance holds the screenshot listener, so onResume registers it at most
     * once and onPause unregisters only what it registered.
     */
    private var isHasScreenShotListener = false

    /**
     * Each ViewModel is fetched on first access from a provider scoped to this activity, so a
     * screen that never touches one never creates it, and the instance outlives configuration
     * changes.
     */
    protected val commonVm: CommonVm by lazy {
        ViewModelProvider(this)[CommonVm::class.java]
    }

    //userVm
    protected val userVm: UserVm by lazy {
        ViewModelProvider(this)[UserVm::class.java]
    }

    //shopVm
    protected val shopVm: ShopVm by lazy {
        ViewModelProvider(this)[ShopVm::class.java]
    }

    //truckVm
    protected val truckVm: TruckVm by lazy {
        ViewModelProvider(this)[TruckVm::class.java]
    }

    //活动类Vm
    protected val activityVm: ActivityVm by lazy {
        ViewModelProvider(this)[ActivityVm::class.java]
    }

    //任务类Vm
    protected val reminderTaskVm: ReminderTaskVm by lazy {
        ViewModelProvider(this)[ReminderTaskVm::class.java]
    }

    //记账类Vm
    protected val bookKeepingVm: BookKeepingVm by lazy {
        ViewModelProvider(this)[BookKeepingVm::class.java]
    }

    //司机招聘Vm
    protected val recruitVm: RecruitmentVm by lazy {
        ViewModelProvider(this)[RecruitmentVm::class.java]
    }

    //水印相机Vm
    protected val watermarkCameraVm: WatermarkCameraVm by lazy {
        ViewModelProvider(this)[WatermarkCameraVm::class.java]
    }

    //保险Vm
    protected val insuranceVm: InsuranceVm by lazy {
        ViewModelProvider(this)[InsuranceVm::class.java]
    }

    //加载框
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    //保存埋点数据
    protected val saveBuryPoint: (SaveBuryPointRequest) -> Unit = { requestBody ->
        if (checkLogin(this)) {
            commonVm.saveBuryPoint(requestBody)
        }
    }

    /**
     * Called once in onCreate, before initView; reading binding earlier throws because it is
     * lateinit.
     */
    protected abstract fun getViewBinding(): T

    //初始化界面
    protected open fun initView() {}

    //设置界面数据（界面进入后无需响应用户操作即可展示的数据）
    protected open fun setDefaultData() {}

    //显示加载框
    protected fun showLoadingDialog(loadingStr: String = "加载中...") {
        // A finishing activity should not open a new dialog window, so the request is ignored
        // then.
        if (!isFinishing) {
            loadingDialog.showDialog(loadingStr)
        }
    }

    //关闭加载框
    protected fun dismissLoadingDialog() {
        // Also called from onPause, so a loading dialog never stays open after the screen loses
        // focus.
        loadingDialog.dismissDialog()
    }

    //显示通用弹框
    protected fun showCommonDialog(
        titleStr: String, contentStr: String, cancelStr: String? = null, submitStr: String? = null,
        gravity: Int = Gravity.CENTER
    ) {
        CommonDialog(this).apply {
            setTextView(titleStr, contentStr, gravity)
            setBtnView(cancelStr, submitStr)
            setOnOptListener({ }, { })
        }.show()
    }

    //优惠券领取弹框
    private val couponReceivedDialog: CouponReceivedDialog by lazy {
        CouponReceivedDialog(this)
    }

    //显示优惠券领取弹框
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShowCouponReceivedDialogEventBus) {
        showCouponReceivedDialog(event.isPreciseLocation, event.list)
    }

    //关闭优惠券领取弹框
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseCouponReceivedDialogEventBus) {
        closeCouponReceivedDialog()
    }

    //显示优惠券领取弹框
    private fun showCouponReceivedDialog(isPreciseLocation: Boolean, dataList: List<FreeTicketBean>) {
        // Only the first entry with itemType 3 counts; its amount, or 0 when null, is posted
        // before the dialog opens.
        dataList.firstOrNull { it.itemType == 3 }?.run {
            postEventBus(LeftFreeTimeEventBus(this.amount ?: 0))
        }
        couponReceivedDialog.run {
            // Dismissing posts a close event that reaches all registered activities, so copies
            // open in other screens close as well; here the isShowing guard makes it a no-op.
            setOnDismissListener {
                postEventBus(CloseCouponReceivedDialogEventBus())
            }
            showDialog(isPreciseLocation, dataList)
        }
    }

    //关闭优惠券领取弹框
    private fun closeCouponReceivedDialog() {
        if (couponReceivedDialog.isShowing)
            couponReceivedDialog.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ActivityEventBus) {

    }

    /**
     * 页面状态统计
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // Screenshot listening starts only after DataUtils.isAgree returns true.
        if (DataUtils.isAgree(this) && !isHasScreenShotListener) {
            ScreenShotHelper.getInstance.registerListener(this)
            isHasScreenShotListener = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (DataUtils.isAgree(this) && isHasScreenShotListener) {
            ScreenShotHelper.getInstance.unregisterListener()
            isHasScreenShotListener = false
        }
        // Comes after unregistering so the dialog is closed even when no listener was registered.
        dismissLoadingDialog()
        MobclickAgent.onPause(this)
    }

    /**
     * Initialised from the companion value during construction, which runs before
     * attachBaseContext, so a recreated activity starts with the last chosen scale.
     */
    private var fontScale: Float = currentFontScale

    /**
     * Shared by every subclass, so a scale set in one screen also applies to screens created
     * afterwards.
     */
    private companion object {
        // Carries the chosen scale over to the instance created by recreate.
        var currentFontScale: Float = 1.0f
    }

    override fun getResources(): Resources {
        // Each resource lookup is routed through DisplayUtil with this instance's fontScale.
        return DisplayUtil.getResources(this, super.getResources(), fontScale)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale))
    }

    /**
     * Both the field and the companion value are set before recreate, so the new instance reads
     * the new scale.
     */
    fun setFontScale(fontScale: Float) {
        this.fontScale = fontScale
        currentFontScale = fontScale
        DisplayUtil.recreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)

        // MainActivity is never added in onCreate, so it is skipped here too.
        if (this !is MainActivity) {
            ActivityCollector.remove(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In the bdsem15 channel InsuranceHomeInfoActivity is also kept out of ActivityCollector;
        // in every channel MainActivity is.
        if (DataUtils.isBdsem15Channel(this@BaseActivity)) {
            //bdsem15 渠道下，MainActivity 和 InsuranceHomeInfoActivity 不进行收集
            if (this !is MainActivity && this !is InsuranceHomeInfoActivity) {
                ActivityCollector.add(this)
            }
        } else {
            if (this !is MainActivity) {
                ActivityCollector.add(this)
            }
        }
        EventBus.getDefault().register(this)

        // setContentView must follow getViewBinding, and initView runs next so setDefaultData can
        // rely on views it has prepared.
        binding = getViewBinding()
        setContentView(binding.root)
        initView()
        setDefaultData()
    }
}
