/*
 * Shared base for the list adapters. It sizes itself from list, inflates each row through the
 * subclass's getViewBinding and wraps the binding in a ViewHolder, which subclasses type-check in
 * onBindViewHolder.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 基础的RecyclerViewAdapter
 */
abstract class BaseRecyclerViewAdapter<T>(
    var context: Context,
    var list: List<T>,
) : RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder>() {

    /**
     * This is lateinit, so setOnItemClickListener must run before any subclass handler calls it on
     * a tap.
     */
    protected lateinit var onItemClick: (position: Int) -> Unit

    fun setOnItemClickListener(
        onItemClick: (position: Int) -> Unit,
    ) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from the adapter's context rather than from the parent view.
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolder(getViewBinding(viewType, layoutInflater, parent))
    }

    protected abstract fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding

    class ViewHolder(val vb: ViewBinding) : RecyclerView.ViewHolder(vb.root)
}
