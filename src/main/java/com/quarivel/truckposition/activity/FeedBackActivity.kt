/*
 * Shows a customer-service screen and routes taps on seven question entries through one onClick
 * handler. initView sets the header title and a back action, then registers this activity as the
 * listener for each entry. Six entries open FeedBackDetailActivity with a type number from 1 to 6.
 * The seventh entry opens WebViewActivity with the URL from WebViewUtils.getFeedBackUrl. Each
 * number sent here must match a branch in FeedBackDetailActivity.setDefaultData.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityFeedBackBinding
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.widget.HeaderTitleView

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>(), View.OnClickListener {

    companion object {
        /**
         * Kept as a function-typed property so callers write FeedBackActivity.enter(context); it
         * builds an explicit Intent with no extras and starts it.
         */
        val enter: (context: Context) -> Unit = {
            it.startActivity(Intent(it, FeedBackActivity::class.java))
        }
    }


    override fun getViewBinding(): ActivityFeedBackBinding =
        ActivityFeedBackBinding.inflate(layoutInflater)

    override fun initView() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("我的客服")
            // The back action only finishes this screen and sets no result.
            setGoBackListener {
                this@FeedBackActivity.finish()
            }
        }
        // All question views share this activity as their listener, so a view left out here never
        // reaches onClick, even if onClick has a branch for it.
        binding.run {
            tvQuestionOne.setOnClickListener(this@FeedBackActivity)
            tvQuestionTwo.setOnClickListener(this@FeedBackActivity)
            tvQuestionThree.setOnClickListener(this@FeedBackActivity)
            tvQuestionFour.setOnClickListener(this@FeedBackActivity)
            tvQuestionFive.setOnClickListener(this@FeedBackActivity)
            tvQuestionSix.setOnClickListener(this@FeedBackActivity)
            tvQuestionOther.setOnClickListener(this@FeedBackActivity)
        }
    }

    override fun onClick(v: View) {
        // View binding turns snake_case ids into camelCase fields, so tv_question_three here is
        // tvQuestionThree above; a click from an id with no branch does nothing.
        when (v.id) {
            R.id.tv_question_one -> {
                // The second argument becomes the "type" extra; tapping the third entry sends 3,
                // and the detail screen shows its third topic.
                FeedBackDetailActivity.enter(this@FeedBackActivity, 1)
            }
            R.id.tv_question_two -> {
                FeedBackDetailActivity.enter(this@FeedBackActivity, 2)
            }
            R.id.tv_question_three -> {
                FeedBackDetailActivity.enter(this@FeedBackActivity, 3)
            }
            R.id.tv_question_four -> {
                FeedBackDetailActivity.enter(this@FeedBackActivity, 4)
            }
            R.id.tv_question_five -> {
                FeedBackDetailActivity.enter(this@FeedBackActivity, 5)
            }
            R.id.tv_question_six -> {
                FeedBackDetailActivity.enter(this@FeedBackActivity, 6)
            }
            R.id.tv_question_other -> {
                WebViewActivity.enter(this@FeedBackActivity, WebViewUtils.getFeedBackUrl(this))
            }
        }
    }

}
