package com.fenrelix.core.bases

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * List adapter over one item binding: inflates a [BaseViewHolder] per row, then binds the row's
 * model and its listeners. [listener] receives the clicked position.
 */
abstract class BaseAdapter<VB : ViewBinding, T>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<T> = BaseDiffUtils()
) : ListAdapter<T, BaseViewHolder<VB>>(diffCallback) {

    @JvmField
    var listener: ((Int) -> Unit)? = null

    abstract fun VB.bindViews(model: T)

    abstract fun VB.bindListeners(position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(bindingInflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        holder.binding.bindViews(getItem(position))
        holder.binding.bindListeners(position)
    }

    public override fun getItem(position: Int): T = super.getItem(position)

    /** Callers hand the same list again after changing its items: a copy makes the rows follow. */
    override fun submitList(list: @JvmSuppressWildcards List<T>?) = super.submitList(list?.toList())
}
