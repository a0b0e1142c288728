/*
 * Drives the chat line adapter on a real list on screen. Four entities cover a right-side female
 * default avatar, a left-side male one, an anonymous one with an empty side and a local picture
 * file. Each row's binding is then checked for the visible side, the avatar image and its
 * background colour, the nickname's visibility and the message text. Clicks on the side containers
 * must reach the listener with the adapter position and the same entity.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.evraria.module_main.databinding.ItemBasexA2DuihuaElementBinding
import com.evraria.module_main.listOnScreen
import com.evraria.module_main.picture
import com.evraria.module_main.pictureFile
import com.evraria.module_main.room.DuihuaEntity
import com.evraria.module_main.rows
import com.evraria.module_main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasexA2DuihuaAdapterTest {

    /**
     * Only the avatar kind, side, nickname flag and picture path vary. The message is "hi " plus
     * the avatar kind, so each row's text names its avatar.
     */
    private fun line(touxiang: String, fangxiang: String, nicknameShow: Int, path: String = "") =
        DuihuaEntity(touxiang, path, "Nick", nicknameShow, "hi $touxiang", fangxiang, "g", 0)

    @Test
    fun rowsShowTheirSideAvatarNicknameAndTextAndReportClicks() {
        val list = listOnScreen()
        val photo = pictureFile("me.png")
        val lines = listOf(
            line("默认-女", "右", 1), line("默认-男", "左", 0), line("默认-匿名", "", 2), line("本地图片", "右", 1, photo.path)
        )
        val adapter = BasexA2DuihuaAdapter()
        val clicks = mutableListOf<Pair<Int, DuihuaEntity>>()
        adapter.setOnItemClickListener { _, position, entity -> clicks += position to entity }
        list.adapter = adapter
        adapter.refreshData(lines)
        val rows = rows(list).map { ItemBasexA2DuihuaElementBinding.bind(it) }

        fun background(view: View) = (view.background as ColorDrawable).color
        val (nv, nan, niming, local) = rows
        // Side 右 shows the right container and hides the left one. Any other side, even an empty
        // one, shows the left container.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(nv.rlViewRight.visibility, nv.llViewLeft.visibility))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(nan.rlViewRight.visibility, nan.llViewLeft.visibility))
        assertEquals(View.VISIBLE, niming.llViewLeft.visibility)
        assertEquals("basex_a2_icon_nv", picture(nv.sivTouxiangRight))
        assertEquals(Color.parseColor("#FF528D"), background(nv.sivTouxiangRight))
        assertEquals("basex_a2_icon_nan", picture(nan.sivTouxiangLeft))
        assertEquals(Color.parseColor("#2196F3"), background(nan.sivTouxiangLeft))
        assertEquals("basex_a2_image_touxiang", picture(niming.sivTouxiangLeft))
        assertEquals(Color.TRANSPARENT, background(niming.sivTouxiangLeft))
        // A picture from a file arrives later than the built-in ones, so the test waits for the
        // drawable instead of checking it at once.
        waitFor { local.sivTouxiangRight.drawable != null }

        assertEquals(View.VISIBLE, nv.tvNicknameRight.visibility)
        // A nickname flag of 0 hides the name with INVISIBLE, not GONE, and the text is still set.
        assertEquals(View.INVISIBLE, nan.tvNicknameLeft.visibility)
        assertEquals("Nick", nan.tvNicknameLeft.text.toString())
        assertEquals("hi 默认-女", nv.tvMessageRight.text.toString())
        assertEquals("hi 默认-男", nan.tvMessageLeft.text.toString())

        nv.rlViewRight.performClick()
        nan.llViewLeft.performClick()
        assertEquals(listOf(0 to lines[0], 1 to lines[1]), clicks)
    }
}
