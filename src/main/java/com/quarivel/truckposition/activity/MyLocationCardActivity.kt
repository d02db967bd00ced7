/*
 * Shows one of two MyLocationCardFragment instances, card type 0 or 1, under a two-tab header,
 * keeping both fragments attached and toggling visibility instead of recreating them. cardType is
 * the shared state. The launch extra seeds it, setDefaultData forces it to 1 when the switch row
 * is hidden, and tab clicks change it. switchTypeView restyles both tabs from cardType and then
 * calls switchFragment, which adds a fragment on first use and afterwards only shows and hides.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityMyLocationCardBinding
import com.quarivel.truckposition.fragment.MyLocationCardFragment
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.beginTransactionClearing
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class MyLocationCardActivity : BaseActivity<ActivityMyLocationCardBinding>() {

    override fun getViewBinding(): ActivityMyLocationCardBinding {
        return ActivityMyLocationCardBinding.inflate(layoutInflater)
    }

    /**
     * Two instances of the same fragment class, told apart only by the CARD_TYPE argument set in
     * setDefaultData.
     */
    private val fuzzyLocationCardFragment = MyLocationCardFragment()
    private val preciseLocationCardFragment = MyLocationCardFragment()
    private lateinit var mManager: FragmentManager

    private var cardType = 0

    override fun initView() {
        mManager = supportFragmentManager
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("我的定位月卡")
            setGoBackListener { finish() }
        }

        binding.llSwitch.visibility =
            if (DataUtils.isShowFuzzyLocationCard(this)) View.VISIBLE else View.GONE

        binding.apply {
            llFuzzy.setOnClickListener {
                // Clicking the tab that is already selected does nothing, which avoids restyling
                // and a redundant transaction.
                if (cardType != 0) {
                    cardType = 0
                    switchTypeView()
                }
            }

            llPrecise.setOnClickListener {
                if (cardType != 1) {
                    cardType = 1
                    switchTypeView()
                }
            }

        }
    }

    override fun setDefaultData() {
        // Arguments are set before switchTypeView adds either fragment to the manager.
        fuzzyLocationCardFragment.arguments = Bundle().apply {
            putInt("CARD_TYPE", 0)
        }
        preciseLocationCardFragment.arguments = Bundle().apply {
            putInt("CARD_TYPE", 1)
        }
        cardType = intent.getIntExtra("CARD_TYPE", 0)
        // Example: entering with cardType 0 while the switch row is hidden still yields cardType
        // 1, so the shown fragment matches the only reachable type.
        if (!DataUtils.isShowFuzzyLocationCard(this@MyLocationCardActivity))
            cardType = 1
        switchTypeView()
    }

    private fun switchTypeView() {
        binding.apply {
            // The selected tab gets 18sp, bold, color_006AFF and a visible underline view; the
            // unselected one gets 15sp, normal, color_1D2129 and no underline.
            tvFuzzy.textSize = if (cardType == 0) 18f else 15f
            if (cardType == 0) tvFuzzy.toTextBold()
            else tvFuzzy.toTextNormal()
            setTextColor(
                this@MyLocationCardActivity,
                tvFuzzy,
                if (cardType == 0) R.color.color_006AFF else R.color.color_1D2129
            )
            vFuzzy.visibility = if (cardType == 0) View.VISIBLE else View.GONE

            tvPrecise.textSize = if (cardType == 1) 18f else 15f
            if (cardType == 1) tvPrecise.toTextBold()
            else tvPrecise.toTextNormal()
            setTextColor(
                this@MyLocationCardActivity,
                tvPrecise,
                if (cardType == 1) R.color.color_006AFF else R.color.color_1D2129
            )
            vPrecise.visibility = if (cardType == 1) View.VISIBLE else View.GONE

            val toFragment = if (cardType == 0) fuzzyLocationCardFragment else preciseLocationCardFragment
            switchFragment(toFragment)
        }
    }

    private var currentFragment: Fragment? = null

    private fun switchFragment(toFragment: Fragment) {
        // If the target is already current, no transaction is made.
        if (currentFragment != toFragment) {
            if (toFragment.isAdded) {
                currentFragment
                    ?.let { mManager.beginTransaction().show(toFragment).hide(it) }
                    ?: mManager.beginTransaction().show(toFragment)
            } else {
                // The first switch, with no current fragment, goes through
                // beginTransactionClearing on R.id.fl before adding; later first-time adds keep
                // the current fragment but hide it.
                currentFragment
                    ?.let {
                        mManager.beginTransaction().add(R.id.fl, toFragment).hide(it)
                    } ?: mManager.beginTransactionClearing(R.id.fl)
                        .add(R.id.fl, toFragment)

            }.commitAllowingStateLoss()
            // commitAllowingStateLoss lets the switch proceed even after the activity state has
            // been saved.
            currentFragment = toFragment
        }
    }

    companion object {
        /**
         * cardType 0 or 1 picks the starting tab, but setDefaultData turns 0 into 1 when the
         * switch row is hidden.
         */
        fun enter(context: Context, cardType: Int = 0) {
            context.startActivity(Intent(context, MyLocationCardActivity::class.java).apply {
                putExtra("CARD_TYPE", cardType)
            })
        }
    }
}
