/*
 * Hosts two location-query fragments in the R.id.fl container and lets the user switch between
 * them with two tabs: fragment0 for fuzzy mode and fragment1 for precise mode. initView reads the
 * extras written by enter, picks the starting mode and hands the vno to the fragment that will
 * show first. setDefaultData then runs setFilterView, which restyles both tabs from
 * isPreciseLocation and calls switchFragment. Every mode change, whether from the tabs,
 * switchFuzzyTab or switchPreciseTab, sets isPreciseLocation and then runs setFilterView.
 * switchFragment keeps currentFragment pointing at the visible fragment so show and hide
 * transactions stay paired.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.eventbus.VnoEventBus0
import com.quarivel.truckposition.data.eventbus.VnoEventBus1
import com.quarivel.truckposition.databinding.ActivityVnoBinding
import com.quarivel.truckposition.fragment.VnoFragment0
import com.quarivel.truckposition.fragment.VnoFragment1
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class VnoActivity : BaseActivity<ActivityVnoBinding>() {

    /**
     * Taken when the activity is constructed; every transaction below goes through this manager
     * and commits with commitAllowingStateLoss.
     */
    private val mManager: FragmentManager = supportFragmentManager

    //当前显示的fragment
    private var currentFragment: Fragment? = null

    //模糊
    private val fragment0: VnoFragment0 = VnoFragment0()

    //精准
    private val fragment1: VnoFragment1 = VnoFragment1()

    //是否是精准 true-精准 false-模糊
    private var isPreciseLocation = false

    override fun getViewBinding(): ActivityVnoBinding =
        ActivityVnoBinding.inflate(layoutInflater)

    override fun initView() {
        val isFuzzy = DataUtils.isShowFuzzy(this, 0)
        isPreciseLocation = intent.getBooleanExtra("IS_PRECISE", false)
        // When fuzzy display is off, the switch is hidden, so precise mode is forced whatever
        // IS_PRECISE says; e.g. IS_PRECISE=false with isShowFuzzy false still ends with
        // isPreciseLocation true.
        if (!isFuzzy) {
            isPreciseLocation = true
        }
        binding.llReturn.setOnClickListener { finish() }
        binding.llSwitch.visibility = if (isFuzzy) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (!isFuzzy) View.VISIBLE else View.GONE
        // Each tab acts only when it changes the mode, so tapping the tab that is already active
        // does nothing.
        binding.tvJscc.setOnClickListener {
            if (isPreciseLocation) {
                isPreciseLocation = false
                setFilterView()
            }
        }
        binding.tvJzcc.setOnClickListener {
            if (!isPreciseLocation) {
                isPreciseLocation = true
                setFilterView()
            }
        }
        val vno = intent.getStringExtra("vno")
        // An empty vno, which enter passes by default, leaves both fragments without arguments;
        // otherwise only the fragment for the starting mode gets it, before it has been added.
        if (!vno.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("vno", vno)
            if (isPreciseLocation) {
                fragment1.arguments = bundle
            } else {
                fragment0.arguments = bundle
            }
        }
    }

    override fun setDefaultData() {
        setFilterView.invoke()
    }

    /**
     * Kept as a lambda so setDefaultData, the tab handlers and the public switch methods share one
     * routine; the two tabs always get opposite styling, e.g. precise gives tvJzcc white bold text
     * on the blue right background and tvJscc grey normal text on the grey left one.
     */
    private val setFilterView: () -> Unit = {
        binding.apply {
            setTextColor(
                this@VnoActivity,
                tvJscc,
                if (isPreciseLocation) R.color.color_656565 else R.color.color_FFFFFF
            )
            tvJscc.setBackgroundResource(if (isPreciseLocation) R.drawable.bg_f2f2f2_50_left else R.drawable.bg_006aff_50_left)
            if (isPreciseLocation) tvJscc.toTextNormal() else tvJscc.toTextBold()

            setTextColor(
                this@VnoActivity,
                tvJzcc,
                if (isPreciseLocation) R.color.color_FFFFFF else R.color.color_656565
            )
            tvJzcc.setBackgroundResource(if (isPreciseLocation) R.drawable.bg_006aff_50_right else R.drawable.bg_f2f2f2_50_right)
            if (isPreciseLocation) tvJzcc.toTextBold() else tvJzcc.toTextNormal()

            switchFragment(if (isPreciseLocation) fragment1 else fragment0)
        }
    }

    //切换显示的fragment
    private val switchFragment: (Fragment) -> Unit = { toFragment ->
        //若当前已经是所选页直接跳过
        if (toFragment != currentFragment) {
            // An already added target is just shown and the previous fragment hidden; otherwise
            // any other fragment in R.id.fl besides fragment0 and fragment1 is removed first, then
            // the target is added, hiding the previous one if there was one.
            if (toFragment.isAdded) {
                // The event posted matches the new mode and is sent only when returning to a
                // fragment that was added before.
                postEventBus(if (isPreciseLocation) VnoEventBus1() else VnoEventBus0())
                //当目标fragment已经存在则直接显示即可
                currentFragment?.let { from ->
                    mManager.beginTransaction().show(toFragment).hide(from)
                        .commitAllowingStateLoss()
                } ?: mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
            } else {
                //否则先添加并隐藏当前fragment
                mManager.fragments.filter { it.id == R.id.fl && it != fragment0 && it != fragment1 }
                    .forEach { mManager.beginTransaction().remove(it).commitAllowingStateLoss() }
                currentFragment?.let { from ->
                    mManager.beginTransaction().add(R.id.fl, toFragment).hide(from)
                        .commitAllowingStateLoss()
                } ?: mManager.beginTransaction().add(R.id.fl, toFragment).commitAllowingStateLoss()
            }
            // Set only when a switch actually happened, so the next call hides the right fragment.
            currentFragment = toFragment
        }
    }

    /**
     * 切换到模糊
     */
    fun switchFuzzyTab() {
        if (isPreciseLocation) {
            isPreciseLocation = false
            setFilterView()
        }
    }


    /**
     * 切换到精准
     */
    fun switchPreciseTab(vno: String) {
        // If precise mode is already active the call does nothing, and the vno passed in is
        // ignored.
        if (!isPreciseLocation) {
            isPreciseLocation = true
            // Arguments are written only while fragment1 is not added; once it is added, the new
            // vno goes through setVno instead.
            if (fragment1.isAdded) {
                fragment1.setVno(vno)
            } else {
                val bundle = Bundle()
                bundle.putString("vno", vno)
                fragment1.arguments = bundle
            }
            setFilterView()
        }
    }

    companion object {
        /**
         * The defaults open fuzzy mode with an empty vno, which initView treats as no vno at all.
         */
        fun enter(context: Context, isPreciseLocation: Boolean = false, vno: String = "") {
            val intent = Intent(context, VnoActivity::class.java)
            intent.putExtra("IS_PRECISE", isPreciseLocation)
            intent.putExtra("vno", vno)
            context.startActivity(intent)
        }
    }
}
