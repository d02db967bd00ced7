/*
 * A single-field text prompt. showDialog fills in the title, hint and starting text and resets the
 * error state. tvConfirm checks the field and passes its text to the callback from
 * setOnOptListener, and a TextWatcher clears the error styling once the user types. The error
 * message reuses the hint text. The background switches between bg_error_input for invalid input
 * and bg_006aff_border_22 for normal input.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.quarivel.truckposition.R

class InputDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    private lateinit var onConfirm: ((String) -> Unit)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_input)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Blank input, including whitespace-only text such as "  ", keeps the dialog open and
            // shows the error instead of calling back.
            if (findViewById<EditText>(R.id.etText).text.toString().isBlank()) {
                findViewById<EditText>(R.id.etText).setBackgroundResource(R.drawable.bg_error_input)
                findViewById<TextView>(R.id.tvErrorMsg).visibility = View.VISIBLE
            } else {
                dismiss()
                // The text is passed untrimmed, so " a " arrives with its spaces.
                onConfirm.invoke(findViewById<EditText>(R.id.etText).text.toString())
            }
        }
        findViewById<EditText>(R.id.etText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any non-empty text clears the error, spaces included. Typing " " hides the
                // message, but the next confirm tap shows it again because isBlank still rejects
                // it. The visibility check skips the background reset on keystrokes made while no
                // error is showing.
                if (s.toString().isNotEmpty() && findViewById<TextView>(R.id.tvErrorMsg).visibility == View.VISIBLE) {
                    findViewById<EditText>(R.id.etText).setBackgroundResource(R.drawable.bg_006aff_border_22)
                    findViewById<TextView>(R.id.tvErrorMsg).visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun showDialog(title: String, hintText: String, inputText: String = "") {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<EditText>(R.id.etText).apply {
            hint = hintText
            setText(inputText)
            setBackgroundResource(R.drawable.bg_006aff_border_22)
        }
        findViewById<TextView>(R.id.tvErrorMsg).apply {
            // The error text is refreshed from the hint on every showing, so each prompt shows its
            // own message.
            text = hintText
            visibility = View.INVISIBLE
        }
        show()
    }

    fun setOnOptListener(onConfirm: ((String) -> Unit)) {
        this.onConfirm = onConfirm
    }
}
