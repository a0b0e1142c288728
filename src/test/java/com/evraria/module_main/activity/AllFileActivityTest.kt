/*
 * Robolectric tests of AllFileActivity against real files in mounted external storage. Each test
 * starts from a Camera folder holding images, a video, a text file and a directory named e.jpg. It
 * opens the screen by category number and reads its rows as text through the shared helpers. The
 * tests cover sorting, sizes, unknown categories, reload on resume, search and tapping a row.
 */
package com.evraria.module_main.activity

import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.PathUtils
import com.evraria.module_main.assertOpened
import com.evraria.module_main.idle
import com.evraria.module_main.installViewer
import com.evraria.module_main.lastTip
import com.evraria.module_main.launch
import com.evraria.module_main.names
import com.evraria.module_main.rows
import com.evraria.module_main.texts
import com.evraria.module_main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AllFileActivityTest {

    private lateinit var camera: File

    @Before
    fun files() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        camera = File(PathUtils.getExternalDcimPath(), "Camera").apply { mkdirs() }
        // 10 bytes is expected to read as 10 B and 2048 as 2.00 KB, since 2048 / 1024 = 2.
        mapOf("b.jpg" to 2048, "a.png" to 10, "c.mp4" to 3, "d.txt" to 1).forEach { (name, size) ->
            File(camera, name).writeBytes(ByteArray(size))
        }
        // A directory with an image name; the type 1 rows below leave it out.
        File(camera, "e.jpg").mkdir()
    }

    private fun open(type: Int) = launch { AllFileActivity.start(it, type) }

    private fun binding(activity: Any) = (activity as AllFileActivity).binding

    @Test
    fun eachTypeListsItsFilesByName() {
        // Must match the date pattern the row displays, built from each file's lastModified.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        fun row(name: String, size: String) =
            listOf("[icon_file_image]", name, date.format(Date(File(camera, name).lastModified())), size)
        // Type 1 expects only the two images, by name, so the video, the text file and the e.jpg
        // directory are excluded.
        assertEquals(listOf(row("a.png", "10 B"), row("b.jpg", "2.00 KB")), rows(binding(open(1).get()).list).map(::texts))
        assertEquals(listOf("c.mp4"), names(binding(open(2).get()).list))

        val audio = File(PathUtils.getExternalMusicPath(), "audio").apply { mkdirs() }
        File(audio, "z.mp3").writeText("z")
        File(audio, "y.txt").writeText("y")
        File(audio, "x.wav").writeText("x")
        // Type 3 lists every file of Music/audio whatever its extension, sorted by name, with the
        // word icon for the text file.
        assertEquals(
            listOf(listOf("[icon_file_audio]", "x.wav"), listOf("[icon_file_word]", "y.txt"), listOf("[icon_file_audio]", "z.mp3")),
            rows(binding(open(3).get()).list).map { texts(it).take(2) }
        )

        File(PathUtils.getExternalDocumentsPath(), "sub").mkdirs()
        File(PathUtils.getExternalDocumentsPath(), "w.doc").writeText("w")
        assertEquals(listOf("w.doc"), names(binding(open(4).get()).list))
    }

    @Test
    fun otherTypeClosesTheScreen() {
        // Types 0 and 5, one on each side of 1 to 4, finish the screen.
        assertTrue(open(0).get().isFinishing)
        assertTrue(open(5).get().isFinishing)
    }

    @Test
    fun resumeReloadsTheList() {
        val screen = open(1)
        File(camera, "0.jpg").writeText("new")
        // A file written after opening appears after pause and resume, and 0.jpg sorts before
        // a.png.
        screen.pause().resume()
        assertEquals(listOf("0.jpg", "a.png", "b.jpg"), names(binding(screen.get()).list))
    }

    @Test
    fun searchShowsMatchesAndEmptyQueryRestoresTheList() {
        val binding = binding(open(1).get())
        // A submitted query is answered at once: the result list shows and the full list hides.
        binding.search.setQuery("b", true)
        assertEquals(listOf("b.jpg"), names(binding.resultList))
        assertEquals(View.VISIBLE, binding.resultList.visibility)
        assertEquals(View.GONE, binding.list.visibility)

        binding.search.setQuery("", false)
        assertEquals(View.GONE, binding.resultList.visibility)
        assertEquals(View.VISIBLE, binding.list.visibility)

        // An unsubmitted query is answered off the main thread, so nothing shows right after idle.
        // waitFor keeps draining the looper until results arrive, and "." matches both image
        // names.
        binding.search.setQuery(".", false)
        idle()
        assertEquals(View.GONE, binding.resultList.visibility)
        waitFor { binding.resultList.visibility == View.VISIBLE }
        assertEquals(listOf("a.png", "b.jpg"), names(binding.resultList))

        // There is no Music/audio folder, so there is nothing to find.
        val none = binding(open(3).get())
        none.search.setQuery("b", true)
        assertEquals(emptyList<String>(), names(none.resultList))
    }

    @Test
    fun tappingARowOpensTheFileOrSaysNoAppTakesIt() {
        val activity = open(1).get()
        val list = binding(activity).list
        // The first row is a.png, the first name in order. With no viewer installed, a PopTip
        // appears and no activity is started.
        list.getChildAt(0).performClick()
        assertEquals("未找到打开此文件的方式", lastTip())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        installViewer("image/*")
        list.getChildAt(0).performClick()
        // After an image viewer is installed, the same tap starts it on a content Uri for that
        // file.
        assertOpened(activity, "image/png", "/Camera/a.png")
    }
}
