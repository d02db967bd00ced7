/*
 * Shows a bottom-aligned three-column grid of products for one location card and returns the
 * chosen product to the setOnOptListener callback on confirm. showDialog seeds the selection with
 * the card's current product and fills the grid. Tapping an item replaces the selection and
 * highlights it by merchandise id, and confirm passes whichever product is selected, even if
 * unchanged.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.LocationCardProductListAdapter
import com.quarivel.truckposition.data.dataClass.LocationCardBean
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.widget.GridHorizontalSpacingItemDecoration

class SelectLocationCardProductDialog : Dialog {

    private lateinit var onConfirm: (ProductBean) -> Unit

    /**
     * Set by showDialog before showing, and replaced on each item click.
     */
    private lateinit var product: ProductBean
    private val dataList = ArrayList<ProductBean>()
    private var mAdapter: LocationCardProductListAdapter? = null

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_location_card_product)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(View.OnClickListener { dismiss() })
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            onConfirm.invoke(product)
        }

        mAdapter = LocationCardProductListAdapter(context, dataList)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.addItemDecoration(GridHorizontalSpacingItemDecoration(3, 30))
        rv.adapter = mAdapter
        // Lets an enclosing scroll container handle scrolling instead of the grid.
        rv.isNestedScrollingEnabled = false

        mAdapter!!.setOnItemClickListener {
            product = dataList[it]
            mAdapter!!.setMerchandiseId(product.merchandiseId)
        }
    }

    fun showDialog(locationCard: LocationCardBean, dataList: List<ProductBean>) {
        findViewById<TextView>(R.id.tvTitle).text = locationCard.vno

        product = locationCard.product
        // Items are appended to the held list, which is never cleared, so a second call adds to
        // the first call's items.
        this.dataList.addAll(dataList)

        // Highlights the card's current product when it appears in the grid.
        mAdapter!!.setMerchandiseId(product.merchandiseId)
        show()
    }

    fun setOnOptListener(onConfirm: (ProductBean) -> Unit) {
        this.onConfirm = onConfirm
    }
}
