/*
 * Lists every product returned by a query for product type 100 and opens the details screen of the
 * tapped product. initView registers the observer and sets up the RecyclerView. setDefaultData
 * loads with a loading dialog, and a DeviceHomeEventBus event reloads without one. dataList is
 * shared with the adapter and refilled only by the observer.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.activity.HardwareProductDetailsActivity
import com.quarivel.truckposition.adapter.DeviceHomeListAdapter
import com.quarivel.truckposition.data.dataClass.AllProductListResponse
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.eventbus.DeviceHomeEventBus
import com.quarivel.truckposition.databinding.FragmentDeviceHomeBinding
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceHomeFragment : BaseFragment<FragmentDeviceHomeBinding>() {
    /**
     * The same instance is given to the adapter, which is why it is cleared and refilled rather
     * than reassigned.
     */
    private val dataList = arrayListOf<ProductBean>()
    private lateinit var mAdapter: DeviceHomeListAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceHomeBinding {
        return FragmentDeviceHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        initRecyclerView()
    }

    override fun setDefaultData() {
        // This is the first load, so it shows the loading dialog.
        LogUtils.getInstance().e("DeviceHomeFragment第一次进")
         getDataList(true)
    }

    /**
     * 收到事件后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceHomeEventBus) {
        LogUtils.getInstance().e("DeviceHomeFragment再次进入")
        getDataList()
    }


    private fun initResponse() {
        //查询全部商品的回调
        shopVm.queryAllProductByTypeData.observe(this) { resultState ->
            val (code, response: AllProductListResponse?) = resultState
            // If the code is not 200 or the body is null, the old list stays on screen and no
            // error is shown, but the dialog is still dismissed.
            if (code == 200 && response != null) {
                dataList.clear()
                dataList.addAll(response.goodsList)
                mAdapter.notifyDataSetChanged()
            }
            dismissLoadingDialog()
        }
    }

    private fun getDataList(isLoading:Boolean=false){
        if (isLoading)showLoadingDialog()
        // Fires the request with the fixed argument 100. The result arrives through the observer
        // registered in initResponse.
        shopVm.queryAllProductByType(100)
    }

    private fun initRecyclerView() {
        mAdapter = DeviceHomeListAdapter(mContext, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
            // Nested scrolling is turned off so the list scrolls together with its scrolling
            // parent instead of by itself.
            isNestedScrollingEnabled = false
        }
        mAdapter.setOnItemClickListener { position ->
             val item = dataList.getOrNull(position)
            item?.let {
                toHardwareProductDetailsActivity(it.merchandiseId)
            }
        }
    }

    private fun toHardwareProductDetailsActivity(merchandiseId: String) {
        // isFastDoubleClick keeps a quick repeated tap from opening the details screen twice.
        if (!isFastDoubleClick()) {
            HardwareProductDetailsActivity.enter(mContext, merchandiseId)
        }
    }
}
