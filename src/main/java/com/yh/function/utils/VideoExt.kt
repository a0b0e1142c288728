package com.yh.function.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomList

/**
 * Binds a random selection of [num] videos from the configured data list to this RecyclerView.
 */
inline fun <reified VB : ViewBinding> RecyclerView.bindVideoAdapter(
    owner: LifecycleOwner, num: Int = 4, block: VideoConfig.() -> Unit = {}
): BaseRvAdapter<VideoEntity, VB> {
    val config = VideoConfig().apply(block)
    // The block runs first, so sampling uses the data list the caller configured rather than the
    // default one.
    val list = getRandomList(config.dataList, num)
    return bindAdapter<VideoEntity, VB>(owner, list) {
        // When no layout manager is configured, the RecyclerView keeps its current one.
        config.layoutManager?.let { manager -> setLayoutManager(manager) }
        onBindView { binding, item, position, payloads ->
            config.bindView(binding, item, position, payloads, owner)
        }
    }
}
