/*
 * Shows the files of one category (camera images, camera videos, audio files or documents), chosen
 * by an integer extra, in a list that a search box can filter. start puts the type into the
 * intent. initView reads it, wires the search box and two adapters (full list and search results),
 * then loads the directory through initData; onResume runs initData again so the list follows
 * changes on disk. Each load replaces the shared files list, and doSearch filters that list by
 * name into the result adapter, swapping which RecyclerView is visible. Typing schedules a delayed
 * search on a Timer, submitting searches at once, and tapping a row opens the file in another app.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.model.hide
import com.evraria.lib_base.model.show
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityAllFilesBinding
import com.evraria.module_main.databinding.ItemFileAudioBinding
import com.evraria.module_main.model.isAudioFile
import com.evraria.module_main.model.isImage
import com.evraria.module_main.model.isVideoFile
import com.kongzue.dialogx.dialogs.PopTip
import org.apache.tika.Tika
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class AllFileActivity : BaseViewModelActivity<ActivityAllFilesBinding, BaseViewModel>() {
    companion object {
        private const val KEY_TYPE = "TYPE"

        @JvmStatic
        fun start(context: Context?, type: Int) {
            context?.let {
                it.startActivity(Intent(it, AllFileActivity::class.java).putExtra(KEY_TYPE, type))
            }
        }
    }

    /**
     * Category code read in initView and kept so onResume can reload the same category.
     */
    private var type = 0

    override fun createViewBinding(): ActivityAllFilesBinding {
        return ActivityAllFilesBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Reloads on every resume, so files added or removed while another app was in front show up.
     * Loading runs synchronously between the two loading dialog calls.
     */
    override fun onResume() {
        super.onResume()
        showLoadingDialog()
        initData(type)
        hideLoadingDialog()
    }

    private lateinit var listAdapter: BaseRvAdapter<File, ItemFileAudioBinding>
    private lateinit var resultAdapter: BaseRvAdapter<File, ItemFileAudioBinding>

    /**
     * The last loaded list for the current category. Search filters only this list, so results
     * match the most recent load.
     */
    private var files: MutableList<File> = mutableListOf()

    override fun initView() {
        // Reads the extra passed by start with 0 as the default, which initData treats as unknown.
        type = getInt(KEY_TYPE, 0)
        showLoadingDialog()
        val searchView = binding.search
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    // Cancels any pending debounced search so the same query isn't searched twice.
                    task?.cancel()
                    doSearch(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke drops the previous pending task, so only the newest one can
                // fire.
                task?.cancel()
                // Clearing the box returns to the full list without running a search.
                if (newText == null || newText.isBlank()) {
                    binding.resultList.hide()
                    binding.list.show()
                    searchView.clearFocus()
                } else {
                    startTimer(newText)
                }
                return true
            }
        })

        val list = binding.list
        val listConfig = BindViewAdapterConfig<ItemFileAudioBinding, File>()
        listConfig.onBindView { binding, itemData, _, _ ->
            val imgRes = when {
                itemData.isVideoFile() -> {
                    R.drawable.icon_file_video
                }

                itemData.isImage() -> {
                    R.drawable.icon_file_image
                }

                itemData.isAudioFile() -> {
                    R.drawable.icon_file_audio
                }

                else -> {
                    R.drawable.icon_file_word
                }
            }
            binding.sivImage.setImageResource(imgRes)
            binding.tvName.text = itemData.name
            binding.tvDate.text =
                formatFileLastModified(itemData.lastModified())
            binding.tvSize.text = formatFileSize(itemData.length())
            binding.root.setOnClickListener {
                // Builds a view intent from a Uri for the file plus a MIME type that Tika detects
                // from it. The read-grant flag lets the receiving app open the Uri.
                val uri = UriUtils.file2Uri(itemData)
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, mTika.detect(itemData))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // resolveActivity returns null when no installed app handles this data and type.
                // In that case an error tip is shown instead of starting the intent.
                if (intent.resolveActivity(this.packageManager) != null) {
                    startActivity(intent)
                } else {
                    PopTip.show("未找到打开此文件的方式").iconError()
                }
            }
        }
        val listRvAdapter = object : BaseRvAdapter<File, ItemFileAudioBinding>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemFileAudioBinding {
                return ItemFileAudioBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            override fun bindView(binding: ItemFileAudioBinding, entity: File, position: Int) {
                listConfig.bindView.invoke(binding, entity, position, sSelectPosition)
            }
        }
        list.adapter = listRvAdapter
        // Starts empty; the real data arrives from initData at the end of initView.
        listRvAdapter.refreshData(mutableListOf())
        listRvAdapter.obDataList.observe(this) {
            // Falls back to a linear layout when no layout manager is configured
            list.layoutManager = if (it == false) {
                LinearLayoutManager(list.context)
            } else {
                listConfig.layoutManager ?: LinearLayoutManager(list.context)
            }
        }
        listAdapter = listRvAdapter

        // Second list with the same row layout and click behavior, fed only by doSearch and hidden
        // until a search runs.
        val resultList = binding.resultList
        val resultConfig = BindViewAdapterConfig<ItemFileAudioBinding, File>()
        resultConfig.onBindView { binding, itemData, _, _ ->
            val imgRes = when {
                itemData.isVideoFile() -> {
                    R.drawable.icon_file_video
                }

                itemData.isImage() -> {
                    R.drawable.icon_file_image
                }

                itemData.isAudioFile() -> {
                    R.drawable.icon_file_audio
                }

                else -> {
                    R.drawable.icon_file_word
                }
            }
            binding.sivImage.setImageResource(imgRes)
            binding.tvName.text = itemData.name
            binding.tvDate.text =
                formatFileLastModified(itemData.lastModified())
            binding.tvSize.text = formatFileSize(itemData.length())
            binding.root.setOnClickListener {
                val uri = UriUtils.file2Uri(itemData)
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, mTika.detect(itemData))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                if (intent.resolveActivity(this.packageManager) != null) {
                    startActivity(intent)
                } else {
                    PopTip.show("未找到打开此文件的方式").iconError()
                }
            }
        }
        val resultRvAdapter = object : BaseRvAdapter<File, ItemFileAudioBinding>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemFileAudioBinding {
                return ItemFileAudioBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            override fun bindView(binding: ItemFileAudioBinding, entity: File, position: Int) {
                resultConfig.bindView.invoke(binding, entity, position, sSelectPosition)
            }
        }
        resultList.adapter = resultRvAdapter
        resultRvAdapter.refreshData(mutableListOf())
        resultRvAdapter.obDataList.observe(this) {
            resultList.layoutManager = if (it == false) {
                LinearLayoutManager(resultList.context)
            } else {
                resultConfig.layoutManager ?: LinearLayoutManager(resultList.context)
            }
        }
        resultAdapter = resultRvAdapter

        initData(type)
        hideLoadingDialog()
    }

    /**
     * Dispatches on the category code; an unknown code finishes the activity.
     */
    private fun initData(type: Int) {
        when (type) {
            1 -> {
                initImageData()
            }

            2 -> {
                initVideoData()
            }

            3 -> {
                initAudioData()
            }

            4 -> {
                initDocData()
            }

            else -> finish()
        }
    }

    private fun initDocData() {
        val documentsDirectory = File(PathUtils.getExternalDocumentsPath())
        if (documentsDirectory.exists() && documentsDirectory.isDirectory) {
            // listFiles gives null when the directory can't be read, which becomes an empty list.
            // Subdirectories are dropped, but no file-type filter applies to documents.
            val documentFiles =
                documentsDirectory.listFiles()?.filter { !it.isDirectory }?.toMutableList() ?: mutableListOf()
            if (documentFiles.size > 1) {
                // Sorting by name uses String ordering, which is case-sensitive, so "B.pdf" comes
                // before "a.pdf".
                documentFiles.sortBy { it.name }
            }
            files = documentFiles
            listAdapter.refreshData(files, -1)
        } else {
            LogUtils.eTag("MainThreeFragment", "Music directory not found.")
        }
    }

    private fun initAudioData() {
        // Audio comes from an "audio" subfolder of the public music directory, not from the music
        // directory itself.
        val musicDirectory = File(PathUtils.getExternalMusicPath(), "audio")
        if (musicDirectory.exists() && musicDirectory.isDirectory) {
            val audioFiles =
                musicDirectory.listFiles()?.filter { !it.isDirectory }?.toMutableList() ?: mutableListOf()
            if (audioFiles.size > 1) {
                audioFiles.sortBy { it.name }
            }
            files = audioFiles
            listAdapter.refreshData(files, -1)
        } else {
            LogUtils.eTag("MainThreeFragment", "Music directory not found.")
        }
    }

    private fun initVideoData() {
        // Videos and images both come from DCIM/Camera and are told apart only by the isVideoFile
        // and isImage checks.
        val cameraDirectory = File(PathUtils.getExternalDcimPath(), "Camera")
        if (cameraDirectory.exists() && cameraDirectory.isDirectory) {
            val videoFiles =
                cameraDirectory.listFiles()?.filter { !it.isDirectory && it.isVideoFile() }
                    ?.toMutableList() ?: mutableListOf()
            files = videoFiles
            if (files.size > 1) {
                files.sortBy { it.name }
            }
            listAdapter.refreshData(files, -1)
        } else {
            LogUtils.eTag("MainThreeFragment", "Music directory not found.")
        }
    }

    private fun initImageData() {
        val cameraDirectory = File(PathUtils.getExternalDcimPath(), "Camera")
        if (cameraDirectory.exists() && cameraDirectory.isDirectory) {
            val imageFiles =
                cameraDirectory.listFiles()?.filter { !it.isDirectory && it.isImage() }
                    ?.toMutableList() ?: mutableListOf()
            files = imageFiles
            if (files.size > 1) {
                files.sortBy { it.name }
            }
            listAdapter.refreshData(files, -1)
        } else {
            LogUtils.eTag("MainThreeFragment", "Music directory not found.")
        }
    }

    private val mTika = Tika()

    private fun doSearch(query: String) {
        // Matching is a case-sensitive substring test on the file name only. An empty result still
        // replaces the full list with an empty result list.
        resultAdapter.refreshData(files.filter {
            it.name.contains(query)
        }.toMutableList(), -1)
        binding.resultList.show()
        binding.list.hide()
        binding.search.clearFocus()
    }


    private var task: TimerTask? = null

    private var timer = Timer()

    // Debounces typing: the search runs 500 ms after the last change
    private fun startTimer(query: String){
        // A TimerTask can't be scheduled twice, so each change builds a new one.
        val newTask = object : TimerTask() {
            override fun run() {
                runOnUiThread { doSearch(query) }
            }
        }
        task = newTask
        timer.schedule(newTask, 500)
    }

    /**
     * Cancels the pending task and the Timer thread so no delayed search runs against a destroyed
     * activity. A cancelled Timer can't schedule again.
     */
    override fun onDestroy() {
        super.onDestroy()
        task?.cancel()
        timer.cancel()
    }

    /**
     * Picks the largest unit the size reaches, in steps of 1024: 1536 gives "1.50 KB", 1023 gives
     * "1023 B" and 5242880 gives "5.00 MB". String.format uses the default locale, so the decimal
     * separator may be a comma.
     */
    private fun formatFileSize(size: Long): String {
        return when {
            size >= 1024 * 1024 * 1024 -> String.format("%.2f GB", size / (1024.0 * 1024 * 1024))
            size >= 1024 * 1024 -> String.format("%.2f MB", size / (1024.0 * 1024))
            size >= 1024 -> String.format("%.2f KB", size / 1024.0)
            else -> "$size B"
        }
    }

    /**
     * Creates a new formatter on each call. A missing file reports 0, which prints as the start of
     * the epoch in the device's time zone.
     */
    private fun formatFileLastModified(lastModified: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(lastModified))
    }

}
