/*
 * Bottom sheet dialog showing a three-column grid of products, from which the user can open order
 * creation for a tapped product, open the shop, or close and get a GetFreeTicketDialog. The
 * constructor builds the grid and wires every click once. showDialog then decides which products
 * to show, refills dataList, updates the adapter tag and the title background, and shows the
 * dialog. Because it clears dataList first, showDialog can be called again on the same instance.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.adapter.NoTicketProductListAdapter
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.widget.GridSpacingItemDecoration

/**
 * 无票商品列表 弹窗
 */
class NoTicketProductListDialog : Dialog {

    /**
     * Stored by showDialog; when null, the close icon only dismisses and no GetFreeTicketDialog
     * follows.
     */
    private var commonVm: CommonVm? = null

    /**
     * Refilled in place by showDialog and indexed by the item-click position.
     */
    val dataList: ArrayList<ProductBean> = arrayListOf()

    lateinit var mAdapter: NoTicketProductListAdapter

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_no_ticket_product_list)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Back presses and outside taps do nothing, so the close icon, the more row and item taps
        // are the only dismissals wired here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            commonVm?.let {
                GetFreeTicketDialog(context).showDialog(it)
            }
        }
        findViewById<LinearLayout>(R.id.llMore).setOnClickListener {
            ShopActivity.enter(context, source = 9)
            dismiss()
        }

        // Must run in the constructor, since showDialog uses the lateinit mAdapter.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = NoTicketProductListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpacingItemDecoration(3, 30))
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
        mAdapter.setOnItemClickListener {
            // getOrNull ignores a position outside the current list instead of throwing.
            dataList.getOrNull(it)?.let { d ->
                CreateOrderActivity.enter(context, CreateOrderBean(d.merchandiseId, 1).apply {
                    couponId = d.couponId
                    isBack = true
                    visitWay = "11"
                })
                dismiss()
            }
        }
    }

    fun showDialog(list: List<ProductBean>, commonVm: CommonVm?) {
        this.commonVm = commonVm

        // Any nonzero activityGoodsType counts as an activity product; zero counts as a common
        // one.
        val actList = list.filter { it.activityGoodsType != 0 }
        val commList = list.filter { it.activityGoodsType == 0 }

        // If at least one activity product exists, only activity products are shown with the first
        // date message; otherwise only common products are shown with the second.
        val isAct = actList.isNotEmpty()

        findViewById<LinearLayout>(R.id.llDateMsg0).visibility = if (isAct) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llDateMsg1).visibility = if (!isAct) View.VISIBLE else View.GONE

        dataList.clear()
        dataList.addAll(if (!isAct) commList else actList)
        // Counts shown items with positive freeTickets; three such items give the tag "3选1", none
        // gives "0选1".
        val freeTicketNum = dataList.filter { it.freeTickets > 0 }.size
        mAdapter.setFreeTicketTagStr("${freeTicketNum}选1")
        mAdapter.notifyDataSetChanged()

        findViewById<FrameLayout>(R.id.flTitle).setBackgroundResource(
            if (isAct) {
                // Activity lists use the title3 background only when exactly three items carry
                // free tickets, else title2; common lists always use title1.
                if (freeTicketNum == 3) R.mipmap.bg_no_tickets_title3 else R.mipmap.bg_no_tickets_title2
            } else R.mipmap.bg_no_tickets_title1
        )

        show()
    }
}
