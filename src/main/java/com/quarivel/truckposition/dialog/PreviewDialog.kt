/*
 * Shows a full-screen preview of up to three images, identified by file ids, with a swipeable
 * pager and a horizontal thumbnail strip backed by the same list. The current position lives in
 * index; swiping, tapping a thumbnail, deleting and adding change index or the list and then call
 * showPreviewImg to resync the counter, thumbnail highlight, pager and add button. Tapping a pager
 * image opens a zoom view over URLs built from the ids. setOnOptListener must be called before the
 * add or confirm controls are used, as both invoke lateinit callbacks.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.PreviewImgListAdapter
import com.quarivel.truckposition.adapter.PreviewListAdapter
import com.quarivel.truckposition.util.WebViewUtils
import com.liji.imagezoom.util.ImageZoom

/**
 * @title：预览
 */
class PreviewDialog constructor(
    context: Context,
    themeStyle: Int
): Dialog(context, themeStyle) {

    /**
     * Shared by both adapters, so it is changed in place and never replaced.
     */
    private val fileIds = ArrayList<String>()

    constructor(context: Context): this(context, R.style.BaseDialog)

    private lateinit var previewListAdapter: PreviewListAdapter
    private lateinit var previewImgListAdapter: PreviewImgListAdapter
    /**
     * Position of the current image in fileIds, set back to 0 when the list is empty.
     */
    private var index = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_preview)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        previewListAdapter = PreviewListAdapter(context, fileIds)
        findViewById<ViewPager2>(R.id.vp).apply {
            adapter = previewListAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Drops positions the list cannot hold; with an empty list every position
                    // fails this test.
                    if (position < 0 || position > fileIds.size - 1) {
                        return
                    }
                    index = position
                    showPreviewImg()
                }
            })
        }
        previewListAdapter.setOnItemClickListener { position ->
            if (position < 0 || position > fileIds.size - 1) {
                return@setOnItemClickListener
            }
            // Each id becomes a URL through WebViewUtils.getUrl in list order, so the tapped
            // position points at its own URL inside ImageZoom.
            val urlList = ArrayList<String>(fileIds.size).apply {
                fileIds.forEach {
                    add(WebViewUtils.getUrl(it))
                }
            }
            ImageZoom.show(context, position, urlList)
        }

        previewImgListAdapter = PreviewImgListAdapter(context, fileIds)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = previewImgListAdapter
        }
        previewImgListAdapter.setOnItemClickListener { position ->
            if (position < 0 || position > fileIds.size - 1) {
                return@setOnItemClickListener
            }
            index = position
            showPreviewImg()
        }

        // 关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // 添加
        findViewById<LinearLayout>(R.id.llAdd).setOnClickListener {
            onAdd.invoke()
        }

        // 删除
        findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            showDeleteDialog()
        }

        // 确定
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Passes the dialog's own list to the callback, not a copy.
            dismiss()
            onConfirm.invoke(fileIds)
        }
    }

    private fun showPreviewImg() {
        previewListAdapter.notifyDataSetChanged()
        // With no images the counter, pager position and add button are left as they are; only the
        // thumbnails refresh.
        if (fileIds.isEmpty()) {
            index = 0
            previewImgListAdapter.notifyDataSetChanged()
        } else {
            val size = fileIds.size
            // The counter is one-based: index 1 of 3 images shows "2" and "/3".
            findViewById<TextView>(R.id.tvIndex).text = "${index + 1}"
            findViewById<TextView>(R.id.tvSize).text = "/$size"
            previewImgListAdapter.setIndex(index)
            findViewById<ViewPager2>(R.id.vp).setCurrentItem(index, false)
            // The add control hides once three images are present, matching the limit used in
            // getNum.
            findViewById<LinearLayout>(R.id.llAdd).visibility = if (size >= 3) View.GONE else View.VISIBLE
        }
    }

    /**
     * Remaining free slots out of three, e.g. one image leaves 2.
     */
    fun getNum(): Int {
        return 3 - fileIds.size
    }

    /**
     * Replaces the list contents and starts from the first image before showing.
     */
    fun showDialog(fileIds: List<String>) {
        this.fileIds.clear()
        this.fileIds.addAll(fileIds)

        index = 0
        showPreviewImg()
        show()
    }

    fun addData(fileId: String) {
        fileIds.add(fileId)
        showPreviewImg()
    }

    fun addDataList(fileIds: List<String>) {
        this.fileIds.addAll(fileIds)
        showPreviewImg()
    }

    private fun showDeleteDialog() {
        val dialog = DeleteDialog(context)
        dialog.setOnOptListener {
            // With several images the current one is removed and the view jumps back to the first;
            // removing the only image clears the list instead.
            if (fileIds.size > 1) {
                fileIds.removeAt(index)
                previewImgListAdapter.notifyDataSetChanged()
                index = 0
            } else {
                fileIds.clear()
            }
            showPreviewImg()
        }
        dialog.showDialog("确定要删除该图片吗？")
    }

    private lateinit var onAdd: () -> Unit
    private lateinit var onConfirm: (List<String>) -> Unit

    fun setOnOptListener(onAdd: () -> Unit, onConfirm: (List<String>) -> Unit) {
        this.onAdd = onAdd
        this.onConfirm = onConfirm
    }

}
