/*
 * Lets the user browse the device's directory tree in a RecyclerView, starting at the external
 * storage path. currentFile holds the directory on screen; refreshData lists its children on an IO
 * coroutine, puts a placeholder at index 0 for the ".." row, and hands the list to the inherited
 * refresh on the main thread. Tapping a row enters a directory or opens a file through an
 * ACTION_VIEW intent, and a long press offers rename, zip and unzip, each of which reloads the
 * list afterwards. The registered listener is told about every directory change, with a flag that
 * is true only when moving up.
 */
package com.evraria.module_main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ZipUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.hide
import com.evraria.lib_base.model.show
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemFileBinding
import com.evraria.module_main.model.formatFileLastModified
import com.evraria.module_main.model.formatFileSize
import com.evraria.module_main.model.getFileTypeIcon
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack
import java.io.File
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.tika.Tika

class FileTreeAdapter : BaseRvAdapter<File, ItemFileBinding>() {

    /**
     * Detects MIME types, which set file icons, give the open intent its type, and decide whether
     * the unzip option appears.
     */
    private val mTika = Tika()
    private var mCallBackListener: CallBackListener? = null

    /**
     * Only the two navigation paths change this directory, and refreshData reads it each time it
     * reloads the list.
     */
    var currentFile: File = File(PathUtils.getExternalStoragePath())

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemFileBinding {
        return ItemFileBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemFileBinding,
        entity: File,
        position: Int
    ) {
        // The first row is the ".." entry that navigates to the parent directory
        if (position == 0) {
            binding.sivIcon.setImageResource(R.drawable.icon_file_fold)
            binding.tvName.text = ".."
            binding.llMessage.hide()

            binding.root.setOnClickListener {
                backStep()
            }
            // Returns false so the long press is not consumed, and the ".." row gets no menu.
            binding.root.setOnLongClickListener { return@setOnLongClickListener false }
        } else {
            binding.tvName.text = entity.name
            binding.llMessage.show()
            binding.tvDate.text = entity.lastModified().formatFileLastModified()

            binding.root.setOnLongClickListener {
                createBottomMenu(entity)
                return@setOnLongClickListener true
            }

            if (entity.isDirectory) {
                binding.sivIcon.setImageResource(R.drawable.icon_file_fold)
                binding.ivSelect.show()
                // Hidden entries are left out of the count, the same way refreshData leaves them
                // out of the list.
                binding.tvSize.text = "${FileUtils.listFilesInDir(entity).count { !it.isHidden }} 项"

                binding.root.setOnClickListener {
                    // A directory that is not readable, writable and executable stays closed, and
                    // currentFile is unchanged.
                    if (!check(entity)) {
                        PopTip.show("没有访问权限").iconWarning()
                        return@setOnClickListener
                    }

                    currentFile = entity
                    refreshData()
                    // False tells the listener the user moved down into a child directory.
                    mCallBackListener?.run(currentFile, false)
                }
            } else {
                // The detected MIME string is kept and reused for both the icon and the intent
                // type.
                val fileType = mTika.detect(entity)
                binding.sivIcon.setImageResource(fileType.getFileTypeIcon())
                binding.tvSize.text = entity.length().formatFileSize()
                binding.ivSelect.hide()

                binding.root.setOnClickListener {
                    val uri = UriUtils.file2Uri(entity)
                    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, fileType)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // resolveActivity returns null when no installed app handles this MIME type.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        PopTip.show("未找到打开此文件的方式").iconError()
                    }
                }
            }
        }
    }

    private fun createBottomMenu(file: File) {
        val menus = mutableListOf<CharSequence>("重命名", "压缩到当前位置")
        // The unzip entry is added only for files detected as zip, so menu index 2 exists only in
        // that case.
        if (!file.isDirectory && mTika.detect(file) == "application/zip") {
            menus.add("解压到当前位置")
        }

        val dialog = BottomMenu.build().setMenuList(menus).setOnIconChangeCallBack(object :
            OnIconChangeCallBack<BottomMenu>() {
            override fun getIcon(dialog: BottomMenu, index: Int, menuText: String): Int {
                // Icons follow list position, so the icon order must match the menu text order
                // above.
                return when (index) {
                    0 -> R.drawable.icon_edit
                    1 -> R.drawable.icon_compress
                    else -> R.drawable.icon_decompress
                }
            }
        }).setOnMenuItemClickListener { _, _, i ->
            when (i) {
                0 -> renameFile(file)
                1 -> compressFileToLocal(file)
                2 -> decompressFileToLocal(file)
            }
            return@setOnMenuItemClickListener false
        }
        dialog.show()
    }

    private fun decompressFileToLocal(file: File) {
        WaitDialog.show("正在解压")
        // The target folder is named after the archive, e.g. "photos.zip" unpacks into "photos",
        // or into something like "photos42" when "photos" exists, using a random suffix from 0 to
        // 99.
        var toFile = File(file.parentFile, file.nameWithoutExtension)
        if (toFile.exists()) {
            toFile = File(file.parentFile, file.nameWithoutExtension + Random.nextInt(100))
        }
        FileUtils.createOrExistsDir(toFile)

        // Unzipping runs on an IO coroutine; refreshData starts its own coroutine and switches to
        // the main thread for the adapter update.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ZipUtils.unzipFile(file, toFile)
                TipDialog.show("解压完成", WaitDialog.TYPE.SUCCESS)
                // Asks the system to rescan the shown directory so the new files become visible to
                // other apps.
                FileUtils.notifySystemToScan(currentFile)
                refreshData()
            } catch (e: IOException) {
                TipDialog.show("出错了", WaitDialog.TYPE.ERROR)
            }
        }
    }

    private fun compressFileToLocal(file: File) {
        WaitDialog.show("正在压缩")
        // The archive sits beside the source and drops its extension, e.g. "notes.txt" becomes
        // "notes.zip"; while that name is taken a number is added, "notes1.zip", "notes2.zip".
        var zipFile = File(file.parentFile, file.nameWithoutExtension + ".zip")
        // The counter starts at 0 and is pre-incremented, so the first suffix tried is 1.
        var number = 0
        while (zipFile.exists()) {
            zipFile = File(file.parentFile, file.nameWithoutExtension + ++number + ".zip")
        }

        CoroutineScope(Dispatchers.IO).launch {
            // A false result and an IOException both lead to the error dialog.
            if (try { ZipUtils.zipFile(file, zipFile) } catch (e: IOException) { false }) {
                TipDialog.show("压缩完成", WaitDialog.TYPE.SUCCESS)
                FileUtils.notifySystemToScan(currentFile)
                refreshData()
            } else {
                TipDialog.show("出错了", WaitDialog.TYPE.ERROR)
            }
        }
    }

    private fun renameFile(file: File) {
        InputDialog("重命名", "", "确定", "取消").setOkButton { _, _, s ->
            // A folder, or a file without an extension, takes the entered name as it is.
            val status = FileUtils.rename(file, if (file.isDirectory || file.extension.isEmpty()) s else s + "." + file.extension)
            PopTip.show(
                if (status) {
                    "重命名成功"
                } else {
                    "文件已存在"
                }
            )
            // The list is reloaded whether or not the rename succeeded.
            refreshData()
            return@setOkButton false
        }.show()
    }

    /**
     * All three permissions are required, so a directory that can be read but not written still
     * counts as inaccessible.
     */
    private fun check(file: File): Boolean {
        return file.canRead() && file.canWrite() && file.canExecute()
    }

    fun backStep() {
        // parentFile is null at the filesystem root; an error tip is shown and nothing changes.
        val file = currentFile.parentFile ?: run {
            PopTip.show("Err").iconError()
            return
        }

        if (!check(file)) {
            PopTip.show("没有访问权限").iconWarning()
            return
        }

        currentFile = file
        refreshData()
        // True marks a move upward; when no listener is set, an error tip is shown instead.
        mCallBackListener?.run(file, true) ?: PopTip.show("Err").iconError()
    }

    fun refreshData() {
        CoroutineScope(Dispatchers.IO).launch {
            // listFiles returns null for an unreadable directory, which leaves an empty list, so
            // only the ".." row appears. Sorting on !isDirectory puts directories first because
            // false orders before true, then entries are sorted by name.
            val list = currentFile.listFiles { file ->
                !file.isHidden
            }?.asSequence()
                ?.sortedWith(compareBy<File> { !it.isDirectory }.thenBy { it.name }
            )?.toMutableList() ?: mutableListOf()
            // Placeholder for the ".." row at position 0
            list.add(0, File(""))

            withContext(Dispatchers.Main) {
                // Passes the list to the inherited refreshData overload on the main thread.
                refreshData(list)
            }
        }
    }


    fun setOnCallBackListener(callBackListener: CallBackListener) {
        mCallBackListener = callBackListener
    }

    /**
     * As a fun interface it can be set with a lambda; isBackup is true from backStep and false
     * when entering a directory.
     */
    fun interface CallBackListener {
        fun run(file: File, isBackup: Boolean)
    }
}
