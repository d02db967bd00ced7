/*
 * Hosts four shop sections in one container and switches between them from a one-row tab list or
 * from event-bus messages. Fragment arguments pick the first section and pass ids and a string
 * list to two child fragments before they are first shown. refreshView checks the index,
 * highlights the tab and calls switchFragment. switchFragment adds a child on its first visit,
 * afterwards shows or hides it, and tracks the visible one in currentFragment. When an
 * already-added child is shown again, or a ShopEventBus arrives, a matching refresh event is
 * posted so that child can reload.
 */
package com.quarivel.truckposition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.ProductTypeListAdapter
import com.quarivel.truckposition.data.eventbus.DeviceHomeEventBus
import com.quarivel.truckposition.data.eventbus.MemberHomeEventBus
import com.quarivel.truckposition.data.eventbus.MonthCardHomeEventBus
import com.quarivel.truckposition.data.eventbus.ProductHomeEventBus
import com.quarivel.truckposition.data.eventbus.ShopEventBus
import com.quarivel.truckposition.data.eventbus.SwitchShopEventBus
import com.quarivel.truckposition.databinding.FragmentShopBinding
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.beginTransactionClearing
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopFragment : BaseFragment<FragmentShopBinding>() {
    private lateinit var mAdapter: ProductTypeListAdapter
    /**
     * Tab labels. Their count bounds the valid indices in refreshView and sets the grid span
     * count.
     */
    private var dataList: ArrayList<String> = ShopUtils.getProductTypeList()

    private lateinit var mManager: FragmentManager
    /**
     * Null until the first switch, so the first transaction has nothing to hide.
     */
    private var currentFragment: Fragment? = null
    /**
     * Each child is created once with this fragment and reused, so its state survives switching
     * between tabs.
     */
    private val productHomeFragment = ProductHomeFragment()
    private val locationCardHomeFragment = LocationCardFragment()
    private val memberHomeFragment = MemberHomeFragment()
    private val deviceHomeFragment = DeviceHomeFragment()

    private var productId: String? = null
    private var couponId: String? = null
    private var vnoList: ArrayList<String>? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopBinding {
        return FragmentShopBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The activity's manager is used, so children are placed into fl_product through it rather
        // than through a child manager.
        mManager = mContext.supportFragmentManager
        initRecyclerView()
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("ShopFragment第一次进")
        binding.tvTitle.text = "充值商城"

        val bundle = arguments
        if (bundle == null) {
            // Without arguments the first section, index 0, opens.
            refreshView(0)
        } else {
            // A missing flag reads as false, which leaves the title visible.
            binding.tvTitle.visibility = if (bundle.getBoolean("is_hide_title")) View.GONE else View.VISIBLE
            productId = bundle.getString("id")
            couponId = bundle.getString("coupon_id")
            vnoList = bundle.getStringArrayList("LIST")

            // These arguments are set before refreshView adds the fragments, because
            // Fragment.setArguments throws once a fragment's state has been saved.
            locationCardHomeFragment.arguments = Bundle().apply {
                // An absent CARD_TYPE is passed on as -1.
                putInt("CARD_TYPE", bundle.getInt("CARD_TYPE", -1))
                putStringArrayList("LIST", vnoList)
            }

            memberHomeFragment.arguments = Bundle().apply {
                putString("id", productId)
                putString("coupon_id", couponId)
            }
            // A missing "type" reads as 0, which opens the product section.
            refreshView(bundle.getInt("type"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShopEventBus) {
        LogUtils.getInstance().e("ShopFragment再次进入")
        // Re-entry only refreshes the visible child and does not switch sections.
        postEventBusFragment(currentFragment)
    }

    /**
     * 切换到事件指定类型的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchShopEventBus) {
        LogUtils.getInstance().e("SwitchShopEventBus")
        refreshView(event.type)
    }

    private fun initRecyclerView() {
        mAdapter = ProductTypeListAdapter(mContext, dataList)
        binding.rv.apply {
            // The span count equals the label count, so every tab sits in one row. The list must
            // be non-empty, since GridLayoutManager rejects a span count of 0.
            layoutManager = GridLayoutManager(mContext, dataList.size)
            addItemDecoration(GridSpacingItemDecoration(dataList.size, 0))
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
        mAdapter.setOnItemClickListener {
            refreshView(it)
        }
    }

    private fun refreshView(type: Int) {
        // Out-of-range values such as -1 or dataList.size are dropped, leaving both the tab and
        // the child unchanged. In-range values above 3 highlight a tab but switch nothing.
        if (type !in 0..(dataList.size - 1)) return
        mAdapter.setType(type)
        if (type == 0) {
            switchFragment(productHomeFragment)
        } else if (type == 1) {
            switchFragment(locationCardHomeFragment)
        } else if (type == 2) {
            switchFragment(memberHomeFragment)
        } else if (type == 3) {
            switchFragment(deviceHomeFragment)
        }
    }

    private fun switchFragment(toFragment: Fragment) {
        // Reselecting the visible section does nothing, so no refresh event is posted.
        if (toFragment != currentFragment) {
            if (toFragment.isAdded) {
                // Only a child that is shown again gets a refresh event here. A newly added one
                // gets none.
                postEventBusFragment(toFragment)
                currentFragment?.let {
                    //先显示 后隐藏
                    mManager.beginTransaction().show(toFragment).hide(it).commitAllowingStateLoss()
                } ?: mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
            } else {
                currentFragment?.let {
                    // On a first visit the child is added to the container and the previous child
                    // is hidden in the same transaction.
                    mManager.beginTransaction().add(R.id.fl_product, toFragment).hide(it).commitAllowingStateLoss()
                } ?: mManager.beginTransactionClearing(R.id.fl_product)
                    .add(R.id.fl_product, toFragment).commitAllowingStateLoss()
            }
            // commitAllowingStateLoss does not throw after onSaveInstanceState, but such a change
            // can be lost when the state is restored.
            currentFragment = toFragment
        }
    }

    /**
     * 发出对应Fragment的刷新事件
     */
    private fun postEventBusFragment(fragment: Fragment?) {
        fragment?.let {
            // A child matching none of these types posts no event.
            when (fragment) {
                is ProductHomeFragment -> {
                    postEventBus(ProductHomeEventBus())
                }
                is MonthCardHomeFragment -> {
                    postEventBus(MonthCardHomeEventBus())
                }
                is MemberHomeFragment -> {
                    postEventBus(MemberHomeEventBus())
                }
                is DeviceHomeFragment -> {
                    postEventBus(DeviceHomeEventBus())
                }
            }
        }
    }
}
