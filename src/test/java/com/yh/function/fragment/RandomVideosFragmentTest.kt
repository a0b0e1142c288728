/*
 * Puts the random videos page into a bare activity with a label and a list of videos, then checks
 * the heading and its three lists. With 12 videos, the first two horizontal lists each show 8
 * different titles and the vertical third list shows 10, all taken from the input. With 3 videos,
 * each list shows all three in some order. The page must come back with the same content after the
 * activity is recreated.
 */
package com.yh.function.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.idle
import com.evraria.module_main.pictureFile
import com.evraria.module_main.rows
import com.evraria.module_main.texts
import com.evraria.module_video.entity.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RandomVideosFragmentTest {

    /**
     * There is one activity per test. page adds each fragment into its content view and waits for
     * the main looper.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    private fun page(videos: List<VideoEntity>): RandomVideosFragment {
        val fragment = RandomVideosFragment("剪辑", videos)
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Each row is expected to hold exactly one text, its title.
     */
    private fun titles(list: RecyclerView) = rows(list).map { texts(it).single() }

    private fun orientation(list: RecyclerView) = (list.layoutManager as LinearLayoutManager).orientation

    @Test
    fun showsTheLabelAndRandomVideosInTheChosenLayouts() {
        val cover = pictureFile("cover.png").path
        val videos = (1..12).map { VideoEntity("video $it", cover) }
        val page = page(videos)
        // The shown heading is the label with 教程 added.
        assertEquals("剪辑教程", page.binding.tvType.text.toString())
        val all = videos.map { it.title }
        for ((list, size) in listOf(page.binding.rvList1 to 8, page.binding.rvList2 to 8, page.binding.rvList3 to 10)) {
            val titles = titles(list)
            assertEquals(size, titles.toSet().size)
            assertTrue(all.containsAll(titles))
        }
        assertEquals(RecyclerView.HORIZONTAL, orientation(page.binding.rvList1))
        assertEquals(RecyclerView.HORIZONTAL, orientation(page.binding.rvList2))
        assertEquals(RecyclerView.VERTICAL, orientation(page.binding.rvList3))

        val few = page(videos.take(3)).binding
        for (list in listOf(few.rvList1, few.rvList2, few.rvList3)) {
            // The order is random, so titles are sorted before comparing.
            assertEquals(listOf("video 1", "video 2", "video 3"), titles(list).sorted())
        }
    }

    @Test
    fun theScreenMadeAgainShowsTheSamePage() {
        page(listOf(VideoEntity("video 1", pictureFile("cover.png").path)))
        screen.recreate()
        idle()
        // The restored fragment is the only one, and its heading and list show its label and
        // single video again.
        val page = screen.get().supportFragmentManager.fragments.single() as RandomVideosFragment
        assertEquals("剪辑教程", page.binding.tvType.text.toString())
        assertEquals(listOf("video 1"), titles(page.binding.rvList3))
    }
}
