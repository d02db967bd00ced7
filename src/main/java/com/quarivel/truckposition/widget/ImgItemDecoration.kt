/*
 * Adds grid gaps between RecyclerView items from each item's adapter position and a fixed column
 * count, putting a gap only between columns and between rows, never on the outer edges.
 */
package com.quarivel.truckposition.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ImgItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val isRtl: Boolean
) : RecyclerView.ItemDecoration() {

    @JvmOverloads
    constructor(spanCount: Int, spacing: Int, isRtl: Boolean = false) : this(
        spanCount,
        spacing,
        spacing,
        isRtl
    )


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With spanCount 3, positions 0 and 1 get a side gap and 2 does not; positions 3 and up
        // also get a top gap.
        val position = parent.getChildAdapterPosition(view)

        // 水平间距设置
        if (position % spanCount < spanCount - 1) {
            if (isRtl) {
                // 如果是从右到左布局，则设置左边距
                outRect.left = horizontalSpacing
            } else {
                // 從左到右设置右邊距
                outRect.right = horizontalSpacing
            }
        }


        // 垂直间距设置。僅設置頂部距離
        if (position >= spanCount) {
            outRect.top = verticalSpacing
        }
    }


}
