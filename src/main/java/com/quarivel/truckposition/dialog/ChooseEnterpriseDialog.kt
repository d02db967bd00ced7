/*
 * Shows a bottom sheet listing enterprises so the user can pick one, either as a forced first
 * choice or as a dismissible switch. The caller registers a callback with setOnOptListener, then
 * calls showDialog, which resets and may preselect selectIndex, builds a fresh adapter and shows
 * the dialog. Item taps update selectIndex and the adapter highlight, and submit returns the
 * chosen index to the callback.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.ChooseEnterpriseListAdapter
import com.quarivel.truckposition.data.dataClass.EnterpriseInfoBean
import com.quarivel.truckposition.util.showToast

/**
 * 公司切换弹窗
 */
class ChooseEnterpriseDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    private val mContext: Context = context

    //选中的公司下标
    var selectIndex = -1

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_choose_enterprise)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            // With no selection a toast is shown and the dialog stays open, so the callback never
            // receives -1.
            if (selectIndex == -1) {
                showToast(context, "请选择身份")
            } else {
                dismiss()
                onConfirm(selectIndex)
            }
        }
    }

    /**
     * Back-press and outside-touch cancelling are toggled together, so a first-time choice can
     * only be left by submitting.
     */
    private fun setCancel(isCancel: Boolean) {
        setCancelable(isCancel)
        setCanceledOnTouchOutside(isCancel)
    }

    //==============================回调=======================================================
    lateinit var onConfirm: (Int) -> Unit//提交

    //============================公开方法=======================================================
    fun showDialog(dataList: List<EnterpriseInfoBean>, enterpriseId: String?, isSwitch: Boolean = false) {
        setCancel(isSwitch)
        selectIndex = -1
        findViewById<TextView>(R.id.tv_title).text = if (isSwitch) "切换身份" else "选择身份"
        if (isSwitch) {//切换身份
            findViewById<LinearLayout>(R.id.ll_close).visibility = View.VISIBLE
            //enterpriseId为空或者为0就不选中
            if (!enterpriseId.isNullOrEmpty() && enterpriseId != "0") {
                for ((index, enterpriseInfoBean) in dataList.withIndex()) {
                    //如果当前切换的企业ID和传过来的企业ID相同则选中
                    if (enterpriseId == enterpriseInfoBean.enterpriseId) {
                        selectIndex = index
                        //跳出循环
                        break
                    }
                }
            }
        }

        val listAdapter = ChooseEnterpriseListAdapter(mContext, dataList)
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv).adapter = listAdapter
        listAdapter.setSelectIndex(selectIndex)
        listAdapter.setOnItemClickListener {
            // Indices outside the list are ignored, so selectIndex stays either -1 or a valid
            // position.
            if (it in 0..dataList.size - 1) {
                selectIndex = it
                listAdapter.setSelectIndex(selectIndex)
            }
        }
        show()
    }

    fun setOnOptListener(onConfirm: (Int) -> Unit) {
        this.onConfirm = onConfirm
    }
}
