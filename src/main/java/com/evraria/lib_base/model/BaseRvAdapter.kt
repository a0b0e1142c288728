/*
 * A RecyclerView adapter that keeps its own copy of the rows and creates each holder from a
 * binding supplied by the subclass. It passes every row to bindView with its position. Each
 * refresh notifies the whole list rather than single items. The emptiness flag is what bindAdapter
 * observes to set the list's layout manager.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows are view bindings; refreshData replaces the rows and obDataList tells whether
 * there are any.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.ViewHolder<VB>>() {

    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first holder exists
     * throws.
     */
    lateinit var context: Context
    var sSelectPosition = -1
    private val dataList = mutableListOf<T>()
    private val mObDataList = MutableLiveData<Boolean>()
    val obDataList: LiveData<Boolean> = mObDataList
    var mItemClickListener = ItemClickListener<T> { _, _, _ -> }

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun setOnItemClickListener(listener: ItemClickListener<T>) {
        mItemClickListener = listener
    }

    /**
     * The items are copied, so later changes to the caller's list do not reach the rows. Setting
     * the LiveData value this way must happen on the main thread.
     */
    fun refreshData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        mObDataList.value = dataList.isNotEmpty()
        notifyDataSetChanged()
    }

    /**
     * The position is stored first, so the rebinds triggered by refreshData already see the new
     * value.
     */
    fun refreshData(list: List<T>, selectPosition: Int) {
        sSelectPosition = selectPosition
        refreshData(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        context = parent.context
        return ViewHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        bindView(holder.binding, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun interface ItemClickListener<T> {
        fun itemClick(view: View, position: Int, entity: T)
    }
}
