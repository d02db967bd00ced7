/*
 * Presents a swipeable guide that is shown at most once, tracked by a flag in DataUtils. Guide
 * pages from BookKeepingUtils feed a ViewPager2 adapter. A page-change callback highlights one of
 * three indicator dots and reveals the submit button only on the third page. Back press and
 * outside taps cannot cancel the dialog, so that button is the user's only way to close it.
 * showDialog checks and sets the stored flag before showing.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.TaskGuideListAdapter
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import kotlinx.android.synthetic.main.dialog_task_guide.*

class TaskGuideDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    // Declared above the init block, so it is already filled when the adapter is built there;
    // property initializers and init blocks run in declaration order.
    private val dataList = BookKeepingUtils.getTaskGuides()

    constructor(context: Context) : this(context, R.style.BaseDialog)

    private var mAdapter: TaskGuideListAdapter

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_task_guide)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // 点击空白区域不能关闭弹窗
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mAdapter = TaskGuideListAdapter(context, dataList)
        vp.adapter = mAdapter
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each dot is blue only when its index matches: at position 1, v1 is blue and v0
                // and v2 are grey.
                v0.setBackgroundResource(if (position == 0) R.drawable.bg_006aff_oval else R.drawable.bg_d7dbe0_oval)
                v1.setBackgroundResource(if (position == 1) R.drawable.bg_006aff_oval else R.drawable.bg_d7dbe0_oval)
                v2.setBackgroundResource(if (position == 2) R.drawable.bg_006aff_oval else R.drawable.bg_d7dbe0_oval)

                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift while paging.
                tvSubmit.visibility = if (position == 2) View.VISIBLE else View.INVISIBLE

                tvSubmit.setOnClickListener {
                    dismiss()
                }
            }
        })

        mAdapter.setOnItemClickListener {
            LogUtils.getInstance().e("it == $it")
        }
    }


    fun showDialog(){
        // The flag is written before showing, so every later call on any instance returns without
        // showing the guide.
        if (!DataUtils.isShowBookKeepingGuide(context)) {
            DataUtils.setShowBookKeepingGuide(context)
            show()
        }
    }
}
