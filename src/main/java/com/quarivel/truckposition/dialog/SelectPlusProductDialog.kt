/*
 * Shows a bottom-anchored, full-width grid of value-added products and reports the chosen product
 * on confirm. showDialog stores an optional preselected product, appends the products, sizes the
 * grid so that all products share one row, and shows the dialog. Item taps replace the selection
 * and tell the adapter which merchandise id to highlight. Confirm with nothing selected shows a
 * toast and leaves the dialog open. Otherwise it dismisses the dialog and passes the product to
 * onConfirm, which setOnOptListener must set first.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.PlusProductListAdapter
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.widget.GridHorizontalSpacingItemDecoration

/**
 * 增值服务弹框
 */
class SelectPlusProductDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_plus_product)
        //设置Dialog位置
        this.window?.setGravity(Gravity.BOTTOM)
        //设置Dialog大小
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // product stays null until a preselection is passed or an item is tapped, so this
            // check is what makes the non-null assertion below hold.
            if (product == null) {
                showToast(context, "选择增值服务")
                return@setOnClickListener
            }
            this.dismiss()

            onConfirm.invoke(product!!)
        }
        mAdapter = PlusProductListAdapter(context, dataList)

        mAdapter.setOnItemClickListener { position ->
            product = dataList[position]
            mAdapter.setMerchandiseId(product?.merchandiseId ?: "")
        }
    }

    private var product: ProductBean? = null
    private lateinit var onConfirm: (ProductBean) -> Unit
    private val dataList = ArrayList<ProductBean>()
    private lateinit var mAdapter: PlusProductListAdapter

    /**
     * product：当前选中的增值服务，可为null
     */
    fun showDialog(dataList: List<ProductBean>, product: ProductBean? = null) {
        this.product = product
        this.dataList.addAll(dataList)
        // 每个商品占一列，列表为空时至少一列
        val spanCount = if (this.dataList.size > 0) this.dataList.size else 1
        // For example, three products give spanCount 3, which is one row of three columns with 30
        // passed to the spacing decoration. An empty list gives 1, because a GridLayoutManager
        // needs a span count of at least one.
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager =
                GridLayoutManager(context, spanCount)
            addItemDecoration(
                GridHorizontalSpacingItemDecoration(spanCount, 30)
            )
            adapter = mAdapter
            isNestedScrollingEnabled = false // 禁用 NestedScrolling
        }
        // An empty id is passed when there is no preselection.
        mAdapter.setMerchandiseId(product?.merchandiseId ?: "")

        this.show()
    }

    fun setOnOptListener(onConfirm: (ProductBean) -> Unit) {
        this.onConfirm = onConfirm
    }
}
