/*
 * Binds DuihuaEntity records into RecyclerView rows laid out as chat messages. Each row has a
 * right half and a left half, and both halves get the same avatar, nickname and message. fangxiang
 * decides which half is visible. A click on either half goes to the base adapter's item click
 * listener with the row position and entity.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemBasexA2DuihuaElementBinding
import com.evraria.module_main.room.DuihuaEntity

class BasexA2DuihuaAdapter : BaseRvAdapter<DuihuaEntity, ItemBasexA2DuihuaElementBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater, parent: ViewGroup
    ): ItemBasexA2DuihuaElementBinding {
        // Passing false for attachToParent lets the RecyclerView attach the item view itself.
        return ItemBasexA2DuihuaElementBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemBasexA2DuihuaElementBinding,
        entity: DuihuaEntity,
        position: Int
    ) {
        binding.run {
            // Exactly one half is visible: fangxiang equal to "右" shows rlViewRight, and any other
            // value shows llViewLeft.
            rlViewRight.visibility = if (entity.fangxiang == "右") View.VISIBLE else View.GONE
            llViewLeft.visibility = if (entity.fangxiang != "右") View.VISIBLE else View.GONE
            // There is no else branch, so an unmatched touxiang_type changes neither avatar, and
            // both keep whatever image and background the view already had.
            when (entity.touxiang_type) {
                "默认-女" -> {
                    sivTouxiangRight.setImageResource(R.drawable.basex_a2_icon_nv)
                    sivTouxiangRight.setBackgroundColor(Color.parseColor("#FF528D"))
                    sivTouxiangLeft.setImageResource(R.drawable.basex_a2_icon_nv)
                    sivTouxiangLeft.setBackgroundColor(Color.parseColor("#FF528D"))
                }
                "默认-男" -> {
                    sivTouxiangRight.setImageResource(R.drawable.basex_a2_icon_nan)
                    sivTouxiangRight.setBackgroundColor(Color.parseColor("#2196F3"))
                    sivTouxiangLeft.setImageResource(R.drawable.basex_a2_icon_nan)
                    sivTouxiangLeft.setBackgroundColor(Color.parseColor("#2196F3"))
                }
                "默认-匿名" -> {
                    sivTouxiangRight.setImageResource(R.drawable.basex_a2_image_touxiang)
                    sivTouxiangRight.setBackgroundColor(Color.TRANSPARENT)
                    sivTouxiangLeft.setImageResource(R.drawable.basex_a2_image_touxiang)
                    sivTouxiangLeft.setBackgroundColor(Color.TRANSPARENT)
                }
                "本地图片" -> {
                    // The transparent background replaces a colour set by a default-avatar branch
                    // when this view was bound earlier.
                    sivTouxiangRight.glide(entity.touxiang_path)
                    sivTouxiangRight.setBackgroundColor(Color.TRANSPARENT)
                    sivTouxiangLeft.glide(entity.touxiang_path)
                    sivTouxiangLeft.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            // A nickname_show of 0 hides both nicknames with INVISIBLE rather than GONE, so they
            // still take up layout space; any nonzero value shows them.
            if (entity.nickname_show == 0) {
                tvNicknameRight.visibility = View.INVISIBLE
                tvNicknameLeft.visibility = View.INVISIBLE
            } else {
                tvNicknameRight.visibility = View.VISIBLE
                tvNicknameLeft.visibility = View.VISIBLE
            }
            tvNicknameRight.text = entity.nickname
            tvNicknameLeft.text = entity.nickname
            val content = entity.content
            tvMessageRight.text = content
            tvMessageLeft.text = content

            // The lambda captures position at bind time, and both halves report the same position
            // and entity.
            rlViewRight.setOnClickListener {
                mItemClickListener.itemClick(it, position, entity)
            }
            llViewLeft.setOnClickListener {
                mItemClickListener.itemClick(it, position, entity)
            }
        }
    }
}
