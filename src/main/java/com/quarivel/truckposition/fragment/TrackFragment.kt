/*
 * Hosts two child track pages in the fl_t container and switches between them using the
 * isPreciseLocation flag, where true means fragment1 and false means fragment0. The tab clicks and
 * the SwitchPreciseTrackEventBus subscriber both go through switchPreciseLocation. That method
 * updates the flag, and setFilterView then restyles the tabs and calls switchFragment.
 * currentFragment is the shared record of the visible child. initView must run before any switch
 * because it assigns mManager.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.eventbus.HomeTrackEventBus0
import com.quarivel.truckposition.data.eventbus.HomeTrackEventBus1
import com.quarivel.truckposition.data.eventbus.SwitchPreciseTrackEventBus
import com.quarivel.truckposition.data.eventbus.TrackEventBus
import com.quarivel.truckposition.databinding.FragmentTrackBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.beginTransactionClearing
import com.quarivel.truckposition.util.getPostEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrackFragment : BaseFragment<FragmentTrackBinding>() {

    private lateinit var mManager: FragmentManager
    private var currentFragment: Fragment? = null
    private val fragment0: HomeTrackFragment0
    private val fragment1: HomeTrackFragment1
    /**
     * Shows toFragment and hides the previous child. The first time a child is used it is added to
     * fl_t; after that it is only shown or hidden.
     */
    private val switchFragment: (Fragment) -> Unit

    //是否精准cc
    private var isPreciseLocation = false

    init {
        fragment0 = HomeTrackFragment0()
        fragment1 = HomeTrackFragment1()
        switchFragment = { toFragment: Fragment ->
            if (toFragment != currentFragment) {
                if (toFragment.isAdded) {
                    // The event is posted only when re-showing a child that was already added. The
                    // flag is set before setFilterView gets here, so the event matches the page
                    // being shown.
                    getPostEventBus().invoke(if (isPreciseLocation) HomeTrackEventBus1() else HomeTrackEventBus0())
                    if (currentFragment == null) {
                        mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
                    } else {
                        mManager.beginTransaction().show(toFragment).hide(currentFragment!!)
                            .commitAllowingStateLoss()
                    }
                } else {
                    if (currentFragment == null) {
                        // For the very first child, fl_t is cleared before the add. Later adds
                        // keep the previous child in place and only hide it.
                        mManager.beginTransactionClearing(R.id.fl_t)
                            .add(R.id.fl_t, toFragment).commitAllowingStateLoss()
                    } else {
                        mManager.beginTransaction().add(R.id.fl_t, toFragment)
                            .hide(currentFragment!!).commitAllowingStateLoss()
                    }
                }
                // Updated in every branch, so the next call compares against the child just shown.
                currentFragment = toFragment
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrackBinding {
        return FragmentTrackBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The children are managed by the activity's support fragment manager. This must be
        // assigned before switchFragment runs.
        mManager = mContext.supportFragmentManager
        binding.apply {
            clJscc.setOnClickListener {
                switchPreciseLocation(false)
            }
            clJzcc.setOnClickListener {
                switchPreciseLocation(true)
            }
            // The tab row is hidden when isShowFuzzy returns false. In that case setFilterView
            // always forces the precise page.
            llSwitchTrack.visibility = if (DataUtils.isShowFuzzy(mContext,1)) View.VISIBLE else View.GONE
        }
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("TrackFragment第一次进")
        val type: Int =
            DataUtils.getSwitchTrackType(mContext)
        LogUtils.getInstance().e("type == $type")
        // For type 0, the current flag is kept. For type 2, the precise page is chosen. Any other
        // non-zero type keeps the current flag. Every non-zero type is then passed to
        // setSwitchTrackType. Example: with type 2 and the flag still false,
        // switchPreciseLocation(true) sets the flag and shows fragment1.
        if (type == 0) {
            setFilterView()
        } else {
            if (type == 2) {
                switchPreciseLocation(true)
            } else {
                setFilterView()
            }
            DataUtils.setSwitchTrackType(mContext)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TrackEventBus) {
        LogUtils.getInstance().e("TrackFragment再次进入")
        // Re-posts the event for whichever child is visible. If no child has been shown yet,
        // nothing is posted.
        if (currentFragment == fragment0) {
            //再次进入jscc
            getPostEventBus().invoke(HomeTrackEventBus0())
        } else if (currentFragment == fragment1) {
            //再次进入jzcc
            getPostEventBus().invoke(HomeTrackEventBus1())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchPreciseTrackEventBus) {
        LogUtils.getInstance().e("首页通知切换到" +
                    if (event.isPreciseLocation) "精准页" else "模糊页"
        )
        // setDefaultVno runs even when that page is already visible. In that case
        // switchPreciseLocation returns early and only the reset happens.
        if (event.isPreciseLocation) {
            if (fragment1.isAdded) {
                fragment1.setDefaultVno()
            }
        } else {
            if (fragment0.isAdded) {
                fragment0.setDefaultVno()
            }
        }
        switchPreciseLocation(event.isPreciseLocation)
    }

    private fun setFilterView() {
        //不显示模糊时直接按精准走
        if (!DataUtils.isShowFuzzy(mContext,1)) {
            isPreciseLocation = true
        }
        if (isPreciseLocation) {
            /*精准JZCC*/setTextColor(
                mContext,
                binding.tvJzcc,
                R.color.color_282828
            )
            // The switch happens between the two colour updates, so a child change does not wait
            // for the styling to finish.
            switchFragment.invoke(fragment1)
            setTextColor(
                mContext,
                binding.tvJscc,
                R.color.color_FFFFFF
            )
            binding.apply {
                tvJzcc.toTextBold()
                tvJzcc.textSize = 16f
                ivJzcc.visibility = View.VISIBLE
                tvJscc.toTextNormal()
                tvJscc.textSize = 14f
                ivJscc.visibility = View.GONE
                llSwitchTrack.setBackgroundResource(R.mipmap.img_switch_track1)
            }
        } /*模糊JSCC*/
        else {
            setTextColor(
                mContext,
                binding.tvJscc,
                R.color.color_282828
            )
            switchFragment.invoke(fragment0)
            setTextColor(
                mContext,
                binding.tvJzcc,
                R.color.color_FFFFFF
            )
            binding.apply {
                tvJscc.toTextBold()
                tvJscc.textSize = 16f
                ivJscc.visibility = View.VISIBLE
                tvJzcc.toTextNormal()
                tvJzcc.textSize = 14f
                ivJzcc.visibility = View.GONE
                llSwitchTrack.setBackgroundResource(R.mipmap.img_switch_track0)
            }
        }
    }

    private fun switchPreciseLocation(isPrecise: Boolean) {
        // The early return means tapping the active tab again does not restyle or re-switch.
        if (isPreciseLocation == isPrecise) return
        isPreciseLocation = isPrecise
        setFilterView()
    }
}
