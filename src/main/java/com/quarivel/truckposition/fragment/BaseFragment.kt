/*
 * Gives view-binding fragments a shared base with fragment-scoped view models, two loading
 * dialogs, a common alert dialog, EventBus registration and analytics page tracking. When the view
 * is created, it stores the host activity, registers with EventBus and inflates the binding
 * through the subclass's getViewBinding. After that, onActivityCreated runs initView and then
 * setDefaultData, so both hooks can use binding. onPause dismisses the first loading dialog and
 * ends page tracking, and onDestroyView unregisters from EventBus.
 */
package com.quarivel.truckposition.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.FragmentEventBus
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.LoadingDialog
import com.quarivel.truckposition.network.viewmodel.ActivityVm
import com.quarivel.truckposition.network.viewmodel.BookKeepingVm
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.network.viewmodel.RecruitmentVm
import com.quarivel.truckposition.network.viewmodel.ReminderTaskVm
import com.quarivel.truckposition.network.viewmodel.ShopVm
import com.quarivel.truckposition.network.viewmodel.TruckVm
import com.quarivel.truckposition.network.viewmodel.UserVm
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.LogUtils
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    protected lateinit var binding: T
    internal lateinit var mContext: AppCompatActivity
    /**
     * Each view model is created on first access with this fragment as its owner, so it lives as
     * long as the fragment and is not shared with the activity.
     */
    protected val commonVm: CommonVm by lazy { ViewModelProvider(this).get(CommonVm::class.java) }
    protected val userVm: UserVm by lazy { ViewModelProvider(this).get(UserVm::class.java) }
    protected val shopVm: ShopVm by lazy { ViewModelProvider(this).get(ShopVm::class.java) }
    protected val truckVm: TruckVm by lazy { ViewModelProvider(this).get(TruckVm::class.java) }
    protected val activityVm: ActivityVm by lazy { ViewModelProvider(this).get(ActivityVm::class.java) }
    protected val reminderTaskVm: ReminderTaskVm by lazy { ViewModelProvider(this).get(ReminderTaskVm::class.java) }
    internal val bookKeepingVm: BookKeepingVm by lazy { ViewModelProvider(this).get(BookKeepingVm::class.java) }
    protected val recruitVm: RecruitmentVm by lazy { ViewModelProvider(this).get(RecruitmentVm::class.java) }


    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    protected open fun initView() {}
    protected open fun setDefaultData() {}//数据

    /**
     * Both dialogs are built lazily from mContext, so the first show or dismiss must come after
     * onCreateView. Two separate instances let two loading indicators be controlled independently.
     */
    private val loadingDialog by lazy { LoadingDialog(mContext) }//加载框
    private val loadingDialog1 by lazy { LoadingDialog(mContext) }//加载框


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This cast throws if the host activity is not an AppCompatActivity.
        mContext = activity as AppCompatActivity
        // EventBus throws on register when the class has no @Subscribe method, so
        // onEventMainThread must stay. This registration is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this)
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs before setDefaultData, so views are set up before data is filled into
        // them.
        initView()
        setDefaultData()
    }
    //============================================================================

    /**
     * 加载框 loadingStr加载框提示文字
     */
    protected fun showLoadingDialog(loadingStr: String = "加载中...") {
        // Showing is skipped while the activity is finishing. Dismissing has no such check.
        if (!mContext.isFinishing) loadingDialog.showDialog.invoke(loadingStr)
    }

    protected fun dismissLoadingDialog() {
        loadingDialog.dismissDialog.invoke()
    }

    /**
     * 加载框 loadingStr加载框提示文字
     */
    protected fun showLoadingDialog1(loadingStr: String = "加载中...") {
        if (!mContext.isFinishing) loadingDialog1.showDialog.invoke(loadingStr)
    }

    protected fun dismissLoadingDialog1() {
        loadingDialog1.dismissDialog.invoke()
    }

    /**
     * 埋点上报，仅在已登录时提交
     */
    protected val saveBuryPoint: (SaveBuryPointRequest) -> Unit = { requestBody ->
        if (checkLogin(mContext)) {
            commonVm.saveBuryPoint(requestBody)
        }
    }


    /**
     * gravity默认居中 (Gravity.CENTER)
     */
    protected fun showCommonDialog(titleStr: String, contentStr: String, cancelStr: String? = null, submitStr: String? = null, gravity: Int = Gravity.CENTER) {
        CommonDialog(mContext).apply {
            setTextView(titleStr, contentStr, gravity)
            setBtnView(cancelStr, submitStr)
            // Both button callbacks are empty lambdas, so this dialog only informs the user and
            // reports no choice back.
            setOnOptListener({}, {})
        }.show()
    }
    //============================================================================

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FragmentEventBus) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The page name is the simple class name of the context, so fragments hosted by the same
        // activity report the same name. It is null when the fragment is detached.
        MobclickAgent.onPageStart(context?.javaClass?.simpleName)
    }

    override fun onPause() {
        super.onPause()
        LogUtils.getInstance().e("==onPause==")
        // Only the first loading dialog is dismissed here. loadingDialog1 stays open unless its
        // own dismiss is called.
        dismissLoadingDialog()//消除框
        MobclickAgent.onPageEnd(context?.javaClass?.simpleName)
    }
}
