/*
 * Edits the user's nickname. The field is prefilled from DataUtils.getUserInfo, and the trimmed
 * text is checked for emptiness. The request is sent through userVm, and the activity waits on
 * editAccountInfoData. initView registers that observer before any submit can happen. A response
 * code of 200 sets RESULT_OK and closes the screen; any other code shows the unified error prompt.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.EditAccountInfoRequest
import com.quarivel.truckposition.databinding.ActivityUpdateNicknameBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class UpdateNickNameActivity : BaseActivity<ActivityUpdateNicknameBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Returns the Intent without starting it. The RESULT_OK set on success reaches a caller
         * only if it used this Intent to start the activity for a result.
         */
        val getIntent = { context: Context ->
            Intent(context, UpdateNickNameActivity::class.java)
        }
    }


    private val editAccountInfo = {
        if (judge()) {
            // The dialog opened here is closed in the editAccountInfoData observer, on both
            // success and error.
            showLoadingDialog()
            val nickName = binding.etNickname.text.toString().trim()
            userVm.editAccountInfo(EditAccountInfoRequest(null, nickName, 1, null))
        }
    }

    /**
     * Whitespace-only input such as "   " trims to "", so it is rejected with a toast and nothing
     * is sent.
     */
    private val judge = {
        var result = true
        val nickName = binding.etNickname.text.toString().trim()
        if (nickName.isEmpty()) {
            showToast(this, "请输入用户名")
            result = false
        }

        result
    }


    override fun getViewBinding(): ActivityUpdateNicknameBinding {
        return ActivityUpdateNicknameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initResponse()
        with(binding) {
            ivClear.setOnClickListener(this@UpdateNickNameActivity)
            tvSubmit.setOnClickListener(this@UpdateNickNameActivity)

            etNickname.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Trims before checking, so a field holding only spaces still hides the clear
                // icon.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val nickName = binding.etNickname.text.toString().trim()
                    ivClear.visibility = if (nickName.isEmpty()) View.GONE else View.VISIBLE
                }
            })

            layoutHeaderTitle.headerTitle.run {
                showTitle("修改用户名")
                setGoBackListener { finish() }
            }
        }
    }

    override fun setDefaultData() {
        // If no user info is stored, the field stays empty.
        DataUtils.getUserInfo(this)?.apply {
            with(binding.etNickname) {
                setText(nickName)
                // Puts the cursor after the prefilled name.
                setSelection(text.toString().length)
            }
        }
    }

    private fun initResponse() {
        // The observer is tied to this activity's lifecycle. Responses delivered after the
        // activity is destroyed are not handled here.
        userVm.editAccountInfoData.observe(this) {

            // Success is judged only by the response's first component equalling 200.
            if (it.component1() == 200) {
                showToast(this, "修改成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear -> {
                // Clearing the field fires onTextChanged, which then hides this icon.
                binding.etNickname.setText("")
            }
            R.id.tv_submit -> {
                editAccountInfo()
            }
        }
    }
}
