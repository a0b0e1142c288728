/*
 * Fills a video page with a title built from the stored type and three lists, each bound through
 * bindVideoAdapter to the stored video list with a layout manager picked by chance. Type and list
 * live in the fragment's arguments and are read back through getters, so they must be in the
 * arguments before initView runs. The layouts are drawn anew on each initView call, so a
 * re-created view may show a different arrangement.
 */
package com.yh.function.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_video.entity.VideoEntity
import com.yh.ext_function.databinding.FragmentPageVideosBinding
import com.yh.function.utils.bindVideoAdapter
import kotlin.random.Random

class RandomVideosFragment() : BaseViewModelFragment<FragmentPageVideosBinding, BaseViewModel>() {

    // The page is kept in the arguments, so the framework can make it again when it re-creates the screen.
    constructor(type: String, vList: List<VideoEntity>) : this() {
        arguments = Bundle().apply {
            putString("type", type)
            // Wrapped in an ArrayList because putSerializable needs a Serializable and the List
            // type does not promise one; the copy also keeps later changes to the caller's list
            // out of the stored page.
            putSerializable("vList", ArrayList(vList))
        }
    }

    /**
     * Read from the arguments on every access: requireArguments throws if none were set, and a
     * missing key gives null, which the title then shows as the text "null".
     */
    private val type get() = requireArguments().getString("type")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val vList get() = requireArguments().getSerializable("vList") as List<VideoEntity>

    override fun createViewBinding(): FragmentPageVideosBinding = FragmentPageVideosBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initView(view: View) {
        binding.tvType.text = "${type}教程"
        // Both draws fall in 0..99 because the upper bound is exclusive; random1 picks the layouts
        // of the first two lists, random2 that of the third.
        val random1 = Random.nextInt(0,100)
        val random2 = Random.nextInt(0,100)
        /**
         * 随机选择 rvList1、rvList2 的布局，各随机取 8 条
         */
        when (random1 % 3) {
            // For example random1 = 45 gives 45 % 3 = 0: the first list is a single horizontal
            // row, the second a horizontal grid of two rows.
            0 -> {
                binding.rvList1.bindVideoAdapter(this, 8) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
                binding.rvList2.bindVideoAdapter(this, 8) {
                    layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
            }
            1 -> {
                binding.rvList1.bindVideoAdapter(this, 8) {
                    layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
                binding.rvList2.bindVideoAdapter(this, 8) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
            }
            // For example random1 = 47 gives 2, and both lists scroll sideways in grids of two
            // rows.
            2 -> {
                binding.rvList1.bindVideoAdapter(this, 8) {
                    layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
                binding.rvList2.bindVideoAdapter(this, 8) {
                    layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
            }
            else -> {
                binding.rvList1.bindVideoAdapter(this, 8) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
                binding.rvList1.bindVideoAdapter(this, 8) {
                    layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    dataList = vList
                }
            }
        }

        /**
         * 随机选择 rvList3 的布局，随机取 10 条
         */
        binding.rvList3.apply {
            // For example random2 = 61 gives 61 % 5 = 1, the only case that sets a layout manager
            // here; the others set only the data.
            when (random2 % 5) {
                0 ->
                    bindVideoAdapter(this@RandomVideosFragment, 10) {
                        dataList = vList
                    }
                1 ->
                    bindVideoAdapter(this@RandomVideosFragment, 10) {
                        // A GridLayoutManager given just a span count scrolls vertically, so 2
                        // means two columns; the label takes the fragment's context because the
                        // receiver of apply is rvList3.
                        layoutManager = GridLayoutManager(this@RandomVideosFragment.context, 2)
                        dataList = vList
                    }
                2 ->
                    bindVideoAdapter(this@RandomVideosFragment, 10) {
                        dataList = vList
                    }
                3 ->
                    bindVideoAdapter(this@RandomVideosFragment, 10) {
                        dataList = vList
                    }
                4 ->
                    bindVideoAdapter(this@RandomVideosFragment, 10) {
                        dataList = vList
                    }
                else ->
                    bindVideoAdapter(this@RandomVideosFragment, 10) {
                        dataList = vList
                    }
            }
        }

    }
}
