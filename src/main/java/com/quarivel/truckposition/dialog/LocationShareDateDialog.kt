/*
 * Bottom-anchored, full-width picker that lists share-date entries in a RecyclerView. The adapter
 * is built once over the dialog's own mutable list, so showDialog refills that list in place and
 * notifies the adapter. Tapping an item closes the dialog and passes the clicked position to the
 * listener given to setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.LocationShareDateListAdapter
import com.quarivel.truckposition.data.dataClass.LocationShareDateModel

class LocationShareDateDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_location_share_date_list)
        window?.setGravity(Gravity.BOTTOM) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.WRAP_CONTENT)

        // Property initializers run before this constructor body, so models already exists, empty,
        // when the adapter captures it.
        adapter = LocationShareDateListAdapter(context, models)
        findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LocationShareDateDialog.adapter
        }
        adapter.setOnItemClickListener {
            dismiss()
            onConfirm(it)
        }
    }

    private val models = mutableListOf<LocationShareDateModel>()
    private lateinit var adapter: LocationShareDateListAdapter
    /**
     * Must be set before any item is tapped, or the lateinit access throws.
     */
    private lateinit var onConfirm: (p: Int) -> Unit
    fun setOnOptListener(onConfirm: (p: Int) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * Copying into the held list keeps the adapter's reference valid; an empty list shows an empty
     * picker.
     */
    fun showDialog(models: List<LocationShareDateModel>) {
        this.models.clear()
        this.models.addAll(models)
        adapter.notifyDataSetChanged()
        show()
    }

}
