/*
 * Collects a recipient's name, phone number and delivery address in a centred dialog, optionally
 * prefilled by showDialog. Tapping submit runs the judge checks. Only when all of them pass does
 * the dialog close, trim the three fields and hand them to the onConfirm callback as an FmAddress.
 * Cancel just closes it without calling back.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.FmAddress
import com.quarivel.truckposition.util.showToast

/**
 * 收件人信息
 */
class FmAddressDialog @JvmOverloads constructor(private val mContext: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(mContext, themeStyle) {
    /**
     * Assigned by setOnOptListener, which must happen before a submit passes validation, because
     * this lateinit property is read at that point.
     */
    lateinit var onConfirm: (FmAddress) -> Unit

    //验证 部分：姓名号码不能空，手机号码需符合规则，收货地址不能空
    private val judge = {
        val phoneNew: String = this.findViewById<EditText>(R.id.etRecipientPhone).text.toString()
        when {
            this.findViewById<EditText>(R.id.etRecipientPerson).text.toString().isBlank() -> {
                showToast(mContext, "请输入收件人姓名！")
                false
            }

            phoneNew.isBlank() -> {
                showToast(mContext, "请输入收件人手机号码！")
                false
            }

            // Only the length of the untrimmed text is compared, so any 11 characters pass here,
            // with no check on digits or prefix.
            phoneNew.length != 11 -> {
                showToast(mContext, "请输入合法的收件人手机号码！")
                false
            }

            this.findViewById<EditText>(R.id.etRecipientAddress).text.toString().isBlank() -> {
                showToast(mContext, "请输入详细收货地址！")
                false
            }

            else -> {
                true;
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fm_address)

        // 设置内容宽高
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //取消
        this.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        //确定
        this.findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            if (judge()) {
                dismiss()
                val recipientPerson: String = this.findViewById<EditText>(R.id.etRecipientPerson).text.toString().trim()
                val recipientPhone: String = this.findViewById<EditText>(R.id.etRecipientPhone).text.toString().trim()
                val recipientAddress: String =
                    this.findViewById<EditText>(R.id.etRecipientAddress).text.toString().trim()
                onConfirm.invoke(FmAddress(recipientPerson, recipientPhone, recipientAddress))
            }
        }
    }

    /**
     * 回调监听
     */
    fun setOnOptListener(onConfirm: (FmAddress) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * 传值展示
     */
    fun showDialog(fmAddress: FmAddress? = null) {
        // With null the fields are left as they are, so text typed during an earlier showing of
        // this same dialog stays in place.
        fmAddress?.let {
            this.findViewById<EditText>(R.id.etRecipientPerson).setText(it.recipientPerson)
            this.findViewById<EditText>(R.id.etRecipientPhone).setText(it.recipientPhone)
            this.findViewById<EditText>(R.id.etRecipientAddress).setText(it.recipientAddress)
        }
        show()
    }
}
