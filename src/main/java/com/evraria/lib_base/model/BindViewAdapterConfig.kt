/*
 * bindAdapter builds a BaseRvAdapter whose rows are inflated from the binding class VB through its
 * static inflate method, found by reflection. Each row is filled by the configured bindView lambda
 * with the adapter's current selection. It installs the adapter and loads the list. It then sets
 * the layout manager each time the adapter's emptiness LiveData reaches the owner.
 */
package com.evraria.lib_base.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * How bindAdapter fills each row, and the layout manager it sets (none keeps the list's own).
 */
class BindViewAdapterConfig<VB : ViewBinding, T> {
    var layoutManager: RecyclerView.LayoutManager? = null
    var bindView: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit = { _, _, _, _ -> }

    fun onBindView(block: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit) {
        bindView = block
    }
}

/**
 * Shows [list] in this RecyclerView, each row inflated from VB and filled by the config's bindView.
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    owner: LifecycleOwner, list: List<T>, block: BindViewAdapterConfig<VB, T>.() -> Unit
): BaseRvAdapter<T, VB> {
    val config = BindViewAdapterConfig<VB, T>().apply(block)
    // Boolean::class.java is the primitive boolean, matching the generated inflate(LayoutInflater,
    // ViewGroup, boolean). getMethod throws if VB lacks that method.
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
    val rvAdapter = object : BaseRvAdapter<T, VB>() {
        override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB =
            inflate.invoke(null, from, parent, false) as VB

        override fun bindView(binding: VB, entity: T, position: Int) {
            config.bindView.invoke(binding, entity, position, sSelectPosition)
        }
    }
    adapter = rvAdapter
    rvAdapter.refreshData(list)
    rvAdapter.obDataList.observe(owner) {
        // The config's manager wins, then one already on the list, else a vertical
        // LinearLayoutManager.
        layoutManager = config.layoutManager ?: layoutManager ?: LinearLayoutManager(context)
    }
    return rvAdapter
}
