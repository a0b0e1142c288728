/*
 * Runs the file browser adapter against a temporary folder tree. It checks the listing, moving in
 * and out of folders, opening files, and the long-press menu that renames, compresses and unzips.
 * The list loads off the main thread, so every check waits through shows or waitFor. Menus and
 * input dialogs are found among DialogX's running dialogs and are driven by calling their
 * listeners directly rather than by tapping.
 */
package com.evraria.module_main.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.assertOpened
import com.evraria.module_main.idle
import com.evraria.module_main.installViewer
import com.evraria.module_main.lastTip
import com.evraria.module_main.listOnScreen
import com.evraria.module_main.names
import com.evraria.module_main.rows
import com.evraria.module_main.texts
import com.evraria.module_main.waitFor
import com.evraria.module_main.model.formatFileLastModified
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileTreeAdapterTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var root: File
    private lateinit var list: RecyclerView
    private val adapter = FileTreeAdapter()
    /**
     * Each folder change is recorded as the new current folder's name, paired with true when the
     * move went up.
     */
    private val moves = mutableListOf<Pair<String, Boolean>>()

    @Before
    fun browser() {
        root = folder.newFolder("phone")
        File(root, "b_dir").mkdir()
        File(root, "A_dir").mkdir()
        File(root, "A_dir/one.txt").writeText("1")
        File(root, "A_dir/two.txt").writeText("2")
        File(root, "A_dir/.hidden").writeText("h")
        File(root, "z.txt").writeText("hello")
        File(root, "a.pdf").writeText("%PDF-1.4\n")
        File(root, ".nomedia").writeText("")

        list = listOnScreen()
        list.adapter = adapter
        adapter.currentFile = root
        adapter.setOnCallBackListener { file, up -> moves += file.name to up }
        adapter.refreshData()
        // Hidden names such as .hidden and .nomedia are left out. The up entry comes first, then
        // folders, then files, each by name.
        shows("..", "A_dir", "b_dir", "a.pdf", "z.txt")
    }

    /**
     * Waits for the list, which loads off the main thread, to show these rows; until it reloads, a
     * row of a file just renamed is not drawn.
     */
    private fun shows(vararg expected: String) = waitFor { runCatching { names(list) }.getOrNull() == expected.toList() }

    private fun row(name: String) = rows(list)[names(list).indexOf(name)]

    private inline fun <reified D : BaseDialog> dialog(): D {
        idle()
        return BaseDialog.getRunningDialogList().filterIsInstance<D>().last()
    }

    /** Long-presses a row and picks an entry of the menu it opens, [meanwhile] after it opens; returns the entries. */
    private fun menu(name: String, pick: Int, meanwhile: () -> Unit = {}): List<CharSequence> {
        row(name).performLongClick()
        val menu = dialog<BottomMenu>()
        meanwhile()
        menu.onMenuItemClickListener.onClick(menu, menu.menuList[pick], pick)
        return menu.menuList
    }

    private fun rename(name: String, to: String) {
        menu(name, 0)
        val input = dialog<InputDialog>()
        input.inputOkButtonClickListener.onClick(input, null, to)
    }

    @Test
    fun listsUpEntryThenFoldersThenFilesByNameWithoutHiddenOnes() {
        val rows = rows(list).map(::texts)
        // The up row's arrow is dropped before comparing, so the check holds whether or not that
        // row carries one.
        assertEquals(listOf("[icon_file_fold]", ".."), rows[0] - "[icon_arrow]")
        val aDir = File(root, "A_dir").lastModified().formatFileLastModified()
        // A_dir holds one.txt, two.txt and .hidden, yet the count is 2 项, so hidden files are not
        // counted.
        assertEquals(listOf("[icon_file_fold]", "A_dir", aDir, "2 项", "[icon_arrow]"), rows[1])
        val pdf = File(root, "a.pdf").lastModified().formatFileLastModified()
        // The size is the byte count: %PDF-1.4 plus a newline makes 9 bytes, shown as 9 B. File
        // rows carry no arrow.
        assertEquals(listOf("[icon_file_pdf]", "a.pdf", pdf, "9 B"), rows[3])
        assertEquals("[icon_file_txt]", rows[4][0])
    }

    @Test
    fun enteringAFolderAndGoingUpTellTheCallback() {
        row("A_dir").performClick()
        shows("..", "one.txt", "two.txt")
        assertEquals(File(root, "A_dir"), adapter.currentFile)
        row("..").performClick()
        shows("..", "A_dir", "b_dir", "a.pdf", "z.txt")
        adapter.backStep()
        waitFor { adapter.currentFile == root.parentFile }
        // Entering gives A_dir with false. Going up gives phone, the folder now shown, with true.
        // backStep from root goes one level further up, to root's parent.
        assertEquals(listOf("A_dir" to false, "phone" to true, root.parentFile!!.name to true), moves)

        val alone = FileTreeAdapter().apply { currentFile = File(root, "b_dir") }
        // An adapter whose list was never loaded answers backStep with the tip Err and does not
        // move.
        alone.backStep()
        assertEquals("Err", lastTip())
    }

    @Test
    fun tappingAFileOpensItOrSaysNoAppTakesIt() {
        row("z.txt").performClick()
        assertEquals("未找到打开此文件的方式", lastTip())
        installViewer("text/*")
        row("z.txt").performClick()
        assertOpened(list.context as Activity, "text/plain", "/phone/z.txt")
    }

    @Test
    fun aFolderItMayNotOpenIsNotEntered() {
        // Root may enter any folder, so the folder goes away instead: it can no longer be read.
        val locked = File(root, "locked").apply { mkdir() }
        adapter.refreshData()
        shows("..", "A_dir", "b_dir", "locked", "a.pdf", "z.txt")
        val row = row("locked")
        locked.delete()
        // The row was taken while the folder existed, so the tap reaches a folder that is gone.
        // The tip reports no permission, the current folder stays and no move is reported.
        row.performClick()
        assertEquals("没有访问权限", lastTip())
        assertEquals(root, adapter.currentFile)
        assertEquals(emptyList<Pair<String, Boolean>>(), moves)
    }

    @Test
    fun renameCompressAndUnzipChangeTheFiles() {
        // Index 1 is compress. A plain file offers two entries, and z.zip appears beside it.
        assertEquals(listOf("重命名", "压缩到当前位置"), menu("z.txt", 1))
        shows("..", "A_dir", "b_dir", "a.pdf", "z.txt", "z.zip")

        // The new name is typed without an extension and the old one is kept, so y becomes y.txt
        // with the same content. A folder takes the name as given.
        rename("z.txt", "y")
        assertEquals("重命名成功", lastTip())
        shows("..", "A_dir", "b_dir", "a.pdf", "y.txt", "z.zip")
        assertEquals("hello", File(root, "y.txt").readText())
        File(root, "x.txt").writeText("taken")
        // Renaming onto an existing x.txt is refused with a tip and leaves y.txt unchanged.
        rename("y.txt", "x")
        assertEquals("文件已存在", lastTip())
        assertEquals("hello", File(root, "y.txt").readText())
        rename("b_dir", "c_dir")
        shows("..", "A_dir", "c_dir", "a.pdf", "x.txt", "y.txt", "z.zip")

        // Only an archive gets the third entry, unzip. It extracts into a folder named after the
        // archive, z, which sorts among the folders.
        assertEquals(listOf("重命名", "压缩到当前位置", "解压到当前位置"), menu("z.zip", 2))
        shows("..", "A_dir", "c_dir", "z", "a.pdf", "x.txt", "y.txt", "z.zip")
        assertEquals("hello", File(root, "z/z.txt").readText())

        val zip = File(root, "z.zip").readBytes()
        // Compressing z.zip again writes z1.zip instead of overwriting it, as the unchanged bytes
        // of z.zip show.
        menu("z.zip", 1)
        shows("..", "A_dir", "c_dir", "z", "a.pdf", "x.txt", "y.txt", "z.zip", "z1.zip")
        assertEquals(zip.toList(), File(root, "z.zip").readBytes().toList())

        menu("A_dir", 1)
        shows("..", "A_dir", "c_dir", "z", "A_dir.zip", "a.pdf", "x.txt", "y.txt", "z.zip", "z1.zip")
        // A_dir already exists, so the archive unzips into another folder whose name is not fixed
        // here. Eleven rows means it arrived, and it sorts third. The archive keeps A_dir as its
        // top folder.
        menu("A_dir.zip", 2)
        waitFor { names(list).size == 11 }
        assertEquals("1", File(root, names(list)[2] + "/A_dir/one.txt").readText())

        // The file goes away while the menu is open.
        menu("x.txt", 1) { File(root, "x.txt").delete() }
        // This failure shows on the wait dialog rather than as a tip.
        waitFor { WaitDialog.getMessage()?.toString() == "出错了" }
    }
}
