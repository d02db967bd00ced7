/*
 * Shows the user's address book as a paged list. Selecting an entry returns it to the caller, and
 * the delete button asks for confirmation before deleting. initView registers the response
 * observers, sets up the refresh layout and builds the adapter over the shared dataList.
 * setDefaultData then loads the first page. Pull-to-refresh and a successful delete restart from
 * page 1, while load-more requests the current pageNo. The list observer merges each page into
 * dataList, advances pageNo and switches between the list and the empty view.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.AddressListAdapter
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.databinding.ActivityAddressListBinding
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {
    companion object {
        val getIntent: (context: Context) -> Intent = {
            Intent(it, AddressListActivity::class.java)
        }
    }

    /**
     * Set only by load-more and cleared once the bottom toast has shown, so an empty page reached
     * through refresh or delete shows no toast.
     */
    private var isNeedToastToBottom = false
    private lateinit var mAdapter: AddressListAdapter
    val dataList = arrayListOf<UserAddressBean>()
    /**
     * Next page to request: reset to 1 by getFirstPageDataList and advanced only after a non-empty
     * page. For example, page 1 returns 10 records and pageNo becomes 2; if page 2 then comes back
     * empty, pageNo stays 2 and the next load-more asks for page 2 again.
     */
    private var pageNo: Int = 1

    override fun getViewBinding() = ActivityAddressListBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()  //响应
        initSmartRefreshLayout()  //智能刷新布局
        initRecyclerView()  //列表
        //标题布局
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("地址簿")
            setGoBackListener { finish() }
        }
    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    private val initResponse: () -> Unit = {
        //地址簿列表结果
        bookKeepingVm.addressListData.observe(this) { response ->
            when (response.code) {
                200 -> {
                    // pageNo changes only in this observer, so it is still 1 when a first-page
                    // response arrives; the old list is replaced rather than appended to.
                    if (pageNo == 1) dataList.clear()
                    val data = response.data
                    data?.run {
                        if (records.isNotEmpty()) {
                            dataList.addAll(records)
                            pageNo++
                        }
                        // The toast shows only when items already exist, this page added none and
                        // the user triggered load-more.
                        if (dataList.size > 0 && records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast(this@AddressListActivity, "已经到底啦！")
                        }
                    }
                    showListView()
                }
                else -> {
                    showUnifiedErrorPrompt(this, response)
                }
            }
            // Runs for success and error alike, closing the loading dialog opened by
            // setDefaultData or by a delete.
            dismissLoadingDialog()
        }

        //删除地址结果
        bookKeepingVm.deleteAddressData.observe(this) { response ->
            when (response.code) {
                200 -> {
                    showToast(this, "删除成功")
                    // The loading dialog opened by deleteAddress stays up and is closed when this
                    // reload's list response arrives; the error branch below must close it itself.
                    getFirstPageDataList(true)
                }
                else -> {
                    showUnifiedErrorPrompt(this, response)
                    dismissLoadingDialog()
                }
            }
        }

    }

    private fun deleteAddress(id: String) {
        showLoadingDialog()
        bookKeepingVm.deleteAddress(id)
    }

    fun showDeleteDialog(id: String) {
        DeleteDialog(this).run {
            setOnOptListener {
                //调用删除接口
                deleteAddress(id)
            }
            showDialog("确定要删除该地址吗？")
        }
    }

    /**
     * Refreshes the adapter first, then shows the refresh layout or the empty view depending on
     * whether dataList has items.
     */
    private val showListView: () -> ActivityAddressListBinding = {
        mAdapter.notifyDataSetChanged()
        binding.apply {
            if (dataList.isEmpty()) {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private val initRecyclerView: () -> Unit = {
        mAdapter = AddressListAdapter(this, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@AddressListActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            if (isFastDoubleClick()) return@setOnItemClickListener
            // getOrNull ignores a click whose position is no longer inside dataList.
            val bean = dataList.getOrNull(it) ?: return@setOnItemClickListener
            val intent = Intent()
            // The chosen address goes back to the starting activity as the "BEAN" extra with
            // RESULT_OK, and this screen closes.
            intent.putExtra("BEAN", bean)
            setResult(RESULT_OK, intent)
            finish()
        }

        mAdapter.setOnOptClickListener {
            if (isFastDoubleClick()) return@setOnOptClickListener
            val bean = dataList.getOrNull(it) ?: return@setOnOptClickListener
            //删除
            showDeleteDialog(bean.addressId.toString())

        }

    }


    private val initSmartRefreshLayout: () -> ActivityAddressListBinding = {
        binding.apply {
            //下拉刷新、上拉加载
            srl.run {
                setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
                setPrimaryColorsId(R.color.colorPrimary)//设置主题颜色
                setRefreshHeader(BezierRadarHeader(this@AddressListActivity).setEnableHorizontalDrag(true))
                setRefreshHeader(WaterDropHeader(this@AddressListActivity))//更换样式（水滴样式）
                //启用下拉刷新
                setEnableRefresh(true)
                setOnRefreshListener { refreshLayout ->
                    refreshLayout.finishRefresh(500)//500毫秒后结束刷新
                    getFirstPageDataList()
                }

                setRefreshFooter(BallPulseFooter(this@AddressListActivity).setSpinnerStyle(SpinnerStyle.Scale)) //BallPulseFooter(context) spinnerStyle模块
                setRefreshFooter(ClassicsFooter(this@AddressListActivity).setSpinnerStyle(SpinnerStyle.Scale))//ClassicsFooter(context) spinnerStyle模块

                // 启用上拉加载更多
                setEnableLoadMore(true)
                // 禁用内容页不满一屏时的上拉加载更多
                setEnableLoadMoreWhenContentNotFull(false)
                setOnLoadMoreListener { refreshLayout ->
                    refreshLayout.finishLoadMore(500)//500毫秒后结束加载
                    // Arms the bottom toast so an empty next page is reported once.
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
            viewEmpty.tvEmpty.text = "暂无数据"
        }
    }

    /**
     * Only the first load and the post-delete reload pass true; pull-to-refresh relies on the
     * refresh header instead of a dialog.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        bookKeepingVm.addressList(pageNo)
    }

}
