/*
 * Builds a bottom-anchored action sheet on the avatar-picker layout and relabels its take-photo
 * and choose-photo rows as edit and delete. Each of those rows dismisses the sheet and then calls
 * the lambda stored by setOnOptListener, while the cancel row only dismisses it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * 底部操作弹框：编辑 / 删除 / 取消
 */
class EditDeleteDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * These are lateinit, so setOnOptListener must run before edit or delete is tapped, or reading
     * the unset property throws UninitializedPropertyAccessException.
     */
    private lateinit var onEdit: () -> Unit
    private lateinit var onDelete: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_update_headimg)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_take_photo).apply {
            text = "编辑"
            setOnClickListener {
                // The sheet is dismissed before the callback runs, so a callback that opens
                // another dialog does not stack it on top of this one.
                dismiss()
                onEdit()
            }
        }
        findViewById<TextView>(R.id.tv_choose_photo).apply {
            text = "删除"
            setOnClickListener {
                dismiss()
                onDelete()
            }
        }
    }

    fun setOnOptListener(onEdit: () -> Unit, onDelete: () -> Unit) {
        this.onEdit = onEdit
        this.onDelete = onDelete
    }

    /**
     * This only calls show(), so the listeners must already have been set.
     */
    fun showDialog() {
        show()
    }
}
