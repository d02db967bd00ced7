/*
 * Shows a bottom-anchored dialog that sorts account categories into two three-column grids by
 * categoryType, lets the user pick one item and reports that pick. showDialog fills the lists and
 * opens the dialog. A tap in either grid sets the shared selectCategory and sends its name to both
 * adapters, so the highlight follows the last tap across both grids. Submit hands the selection to
 * onConfirm, and the add button dismisses and calls onUpdate. Both callbacks are lateinit, so
 * setOnOptListener must run before either button is tapped.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SelectCategoryListAdapter
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.widget.GridSpacingItemDecoration

class SelectCategoryDialog(context: Context,themeStyle: Int):Dialog(context,themeStyle){
    /**
     * Shared by both grids and null until an item is tapped; while null, submit shows a toast
     * instead of confirming.
     */
    private var selectCategory: AccountCategoryBean? = null
    /**
     * Each adapter is built on one of these list objects, so items that showDialog adds reach the
     * grids through the same references.
     */
    private var baseCategoryList = arrayListOf<AccountCategoryBean>()
    private var addCategoryList = arrayListOf<AccountCategoryBean>()
    private lateinit var onUpdate:()->Unit
    private lateinit var onConfirm:(AccountCategoryBean)->Unit
    private lateinit var baseCategoryAdapter:SelectCategoryListAdapter
    private lateinit var addCategoryAdapter:SelectCategoryListAdapter
    private var categoryName = ""

    constructor(context: Context):this(context,R.style.BaseDialog)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_category)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClicked(it) }
        findViewById<TextView>(R.id.tvAdd).setOnClickListener { onAddClicked(it) }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener{
            onSubmitClicked(context, it)
        }
        baseCategoryAdapter = SelectCategoryListAdapter(context, baseCategoryList)
        findViewById<RecyclerView>(R.id.rvBaseCategory).apply {
            layoutManager = GridLayoutManager(context,3)
            addItemDecoration(GridSpacingItemDecoration(3, 20, false))
            adapter = baseCategoryAdapter
            isNestedScrollingEnabled = false
        }
        // The add grid's adapter is assigned further down, but clicks only arrive after init has
        // finished, so it is set by then.
        baseCategoryAdapter.setOnItemClickListener {
            baseCategoryList.getOrNull(it)?.let {item->
                selectCategory = item
                baseCategoryAdapter.setCategoryName(item.categoryName)
                addCategoryAdapter.setCategoryName(item.categoryName)
            }
        }
        addCategoryAdapter = SelectCategoryListAdapter(context, addCategoryList)
        findViewById<RecyclerView>(R.id.rvAddCategory).apply {
            layoutManager = GridLayoutManager(context,3)
            addItemDecoration(GridSpacingItemDecoration(3, 20, false))
            adapter = addCategoryAdapter
            isNestedScrollingEnabled = false
        }
        addCategoryAdapter.setOnItemClickListener {
            // Positions outside 0 until size are dropped, e.g. with 2 items a position of 2
            // returns early.
            if (it < 0 || it > addCategoryList.size - 1) return@setOnItemClickListener
            addCategoryList.getOrNull(it)?.let{item->
                selectCategory = item
                baseCategoryAdapter.setCategoryName(item.categoryName)
                addCategoryAdapter.setCategoryName(item.categoryName)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAddClicked(view: View) {
        dismiss()
        // The dialog is dismissed before onUpdate runs, so the callback works with the dialog
        // already closed.
        onUpdate.invoke()
    }

    private fun onSubmitClicked(context: Context, view: View) {
        // With nothing selected the dialog stays open and only the toast appears.
        selectCategory?.let {
            dismiss()
            onConfirm.invoke(it)
        }?:run {
            showToast("请选择分类",context)
        }
    }

    fun showDialog(list:List<AccountCategoryBean>,categoryName:String){
        this.categoryName = categoryName
        // Items are appended to the current lists. A categoryType other than "0" or "1" puts the
        // item in neither grid.
        list.forEach {
            if (it.categoryType == "0"){
                baseCategoryList.add(it)
            }else if (it.categoryType == "1"){
                addCategoryList.add(it)
            }
        }
        // Passing the given name to both adapters lets them mark the matching item before any tap.
        baseCategoryAdapter.setCategoryName(categoryName)
        addCategoryAdapter.setCategoryName(categoryName)
        // The header row and the grid for type "1" items are hidden or shown together, based only
        // on whether that list is empty.
        if (addCategoryList.isEmpty()){
            findViewById<LinearLayout>(R.id.llAddCategory).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvAddCategory).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.llAddCategory).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvAddCategory).visibility = View.VISIBLE
        }
        this@SelectCategoryDialog.show()
    }

    fun setOnOptListener(
        onUpdate:()->Unit,
        onConfirm:(AccountCategoryBean)->Unit
    ){
        this.onUpdate = onUpdate
        this.onConfirm = onConfirm
    }
}
