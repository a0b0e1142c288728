/*
 * Launches one screen under Robolectric as a host would, then prints its title and visible views.
 * Any optional files are first copied into the camera, music audio and documents folders, so any
 * category can find them. The screen and the category number come from system properties.
 */
package com.evraria.module_main

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PathUtils
import com.evraria.module_main.activity.AllFileActivity
import com.evraria.module_main.activity.BackupDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The launcher (not a test): does the host's part for one screen and prints what it shows.
 * mvn -q test -Dtest=StartApp -Dscreen=AllFileActivity|BackupDetailActivity -Dtype=N [-Dfiles=DIR]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Marks external storage as mounted before any path is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folders = listOf(
            File(PathUtils.getExternalDcimPath(), "Camera"),
            File(PathUtils.getExternalMusicPath(), "audio"),
            File(PathUtils.getExternalDocumentsPath())
        )
        // Every regular file of -Dfiles goes into all three folders, replacing same-named copies.
        // copyTo creates missing folders, and a missing directory copies nothing.
        System.getProperty("files")?.let { dir ->
            File(dir).listFiles()?.filter { it.isFile }?.forEach { file ->
                folders.forEach { file.copyTo(File(it, file.name), true) }
            }
        }
        // A non-numeric -Dtype throws NumberFormatException; an absent one means 1.
        val type = System.getProperty("type", "1").toInt()
        val activity = launch {
            // Any screen name other than BackupDetailActivity opens AllFileActivity.
            when (System.getProperty("screen", "AllFileActivity")) {
                "BackupDetailActivity" -> BackupDetailActivity.start(it, type)
                else -> AllFileActivity.start(it, type)
            }
        }.get()

        println("screen: ${activity.javaClass.simpleName} TYPE=$type")
        if (activity.isFinishing) {
            println("closed (no category for this TYPE)")
            return
        }
        println("title: ${activity.title}")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // Hidden views and everything inside them are skipped.
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is SearchView -> println("search box: \"${view.query}\"")
            is RecyclerView -> {
                // Compares rows in the adapter with rows actually laid out; only the laid-out rows
                // are printed.
                println("list of ${view.adapter?.itemCount ?: 0} rows, ${view.childCount} on screen:")
                for (i in 0 until view.childCount) println("  " + texts(view.getChildAt(i)).joinToString(" | "))
            }
            is ImageView -> picture(view)?.let { println("picture: $it") }
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
