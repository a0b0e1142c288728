/*
 * Settings for showing VideoEntity lists. The default bindView writes the title and loads the
 * cover with Glide.
 */
package com.yh.function.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.entity.VideoEntity
import com.yh.ext_function.databinding.ItemVideoBinding

/**
 * What bindVideoAdapter draws from (dataList), the layout manager it sets, and how a row is filled.
 */
class VideoConfig {
    var dataList: List<VideoEntity> = emptyList()
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * The default casts to ItemVideoBinding, so any other binding type throws ClassCastException.
     * Position, selection and owner are ignored.
     */
    var bindView: (binding: ViewBinding, item: VideoEntity, position: Int, selectPosition: Int, owner: LifecycleOwner) -> Unit =
        { binding, item, _, _, _ ->
            binding as ItemVideoBinding
            binding.tvTitle.text = item.title
            binding.ivCover.glide(item.cover)
        }
}
