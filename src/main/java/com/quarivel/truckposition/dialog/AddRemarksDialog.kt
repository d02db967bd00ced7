/*
 * Runs a bottom dialog for editing one free-text remark. A TextWatcher keeps a character counter
 * current and enables the confirm button only while the text is non-empty. Confirming hides the
 * soft keyboard, dismisses the dialog, then hands the text to the callback set by
 * setOnOptListener, which must be set before confirming. showDialog preloads the text and focuses
 * the field before showing.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R

class AddRemarksDialog : Dialog {
    private lateinit var onConfirm: (opt: String) -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog1)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_add_remarks)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<EditText>(R.id.etInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText's current text rather than `s`. num counts UTF-16 chars, so
                // the counter shows String.length.
                val num = findViewById<EditText>(R.id.etInput).text.toString().length
                findViewById<TextView>(R.id.tvNum).text = "$num"
                if (num > 0) {
                    findViewById<TextView>(R.id.tvConfirmRemarks).setBackgroundResource(R.drawable.bg_5277fd_22)
                    // Clickability is toggled together with the background, so an empty remark
                    // cannot be confirmed. Example: deleting the last character sets num to 0, and
                    // the button greys out and ignores clicks.
                    findViewById<TextView>(R.id.tvConfirmRemarks).isClickable = true
                } else {
                    findViewById<TextView>(R.id.tvConfirmRemarks).setBackgroundResource(R.drawable.bg_e5e7eb_22)
                    findViewById<TextView>(R.id.tvConfirmRemarks).isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Only hides the soft keyboard; the dialog stays open.
        findViewById<ImageView>(R.id.ivReturn).setOnClickListener {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                findViewById<EditText>(R.id.etInput).windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        findViewById<TextView>(R.id.tvConfirmRemarks).setOnClickListener {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etInput).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // The EditText is read after dismiss; the view still holds its text, so the callback
            // gets what was typed.
            dismiss()
            onConfirm(findViewById<EditText>(R.id.etInput).text.toString())
        }
        setOnDismissListener {

        }
    }

    fun setOnOptListener(onConfirm: (opt: String) -> Unit) {
        this.onConfirm = onConfirm
    }

    fun showDialog(str: String) {
        // Setting the text goes through the watcher, so the counter and the confirm button follow
        // the preloaded remark.
        findViewById<EditText>(R.id.etInput).setText(str)
        findViewById<EditText>(R.id.etInput).requestFocus()
        show()
    }
}
