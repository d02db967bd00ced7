/*
 * Lists first-recharge products in a RecyclerView inside a centered dialog and, when an item is
 * tapped, closes the dialog and opens CreateOrderActivity for that product. The adapter is built
 * in the constructor over dataList, and showDialog adds the given products to that same list and
 * refreshes the adapter before showing.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.adapter.FirstRechargeProductListAdapter
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.ProductBean

class FirstRechargeProductListDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_first_recharge_activity)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // This works because, with no primary constructor, dataList and this lambda property are
        // initialized right after the super call and before this body runs.
        initRecyclerView()
    }

    var dataList = ArrayList<ProductBean>()
    lateinit var mAdapter: FirstRechargeProductListAdapter
    private val initRecyclerView: () -> Unit = {
        mAdapter = FirstRechargeProductListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // getOrNull ignores a position outside the list instead of throwing.
            dataList.getOrNull(it)?.apply {
                toCreateOrderActivity(this)
            }
        }
    }

    fun toCreateOrderActivity(it: ProductBean) {
        dismiss()
        val bean = CreateOrderBean(
            it.merchandiseId,
            1
        ).apply {
            couponId = it.couponId
            isBack = true
            visitWay = "10"
        }
        CreateOrderActivity.enter(context, bean)
    }

    fun showDialog(dataList: List<ProductBean>) {
        // Appends rather than replaces, so products from an earlier call stay in the list.
        this.dataList.addAll(dataList)
        mAdapter.notifyDataSetChanged()
        show()
    }

}
