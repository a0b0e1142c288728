/*
 * Builds a video list adapter for a RecyclerView from a VideoConfig filled by the caller's block,
 * taking num entries of its dataList via getRandomList.
 */
package com.yh.function.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomList
import com.yh.ext_function.databinding.ItemVideoBinding

/**
 * Binds a random selection of [num] videos from the configured data list to this RecyclerView.
 */
inline fun RecyclerView.bindVideoAdapter(
    owner: LifecycleOwner, num: Int = 4, block: VideoConfig.() -> Unit = {}
): BaseRvAdapter<VideoEntity, ItemVideoBinding> {
    // The block runs on a fresh config first, so every later read sees the caller's settings.
    val config = VideoConfig().apply(block)
    val list = getRandomList(config.dataList, num)
    return bindAdapter<VideoEntity, ItemVideoBinding>(owner, list) {
        // A null layoutManager leaves the RecyclerView's current one in place.
        config.layoutManager?.let { manager -> setLayoutManager(manager) }
        // Row binding is delegated to config.bindView, which also receives owner.
        onBindView { binding, item, position, selectPosition ->
            config.bindView(binding, item, position, selectPosition, owner)
        }
    }
}
