/*
 * Robolectric helpers for driving the app's screens in JVM tests. launch lets a throwaway activity
 * make the start call, reads the recorded intent, and builds the requested activity from it. idle
 * and waitFor drain the paused main looper so posted work runs. The other helpers set up files and
 * a viewer app, check the intent a screen started, and turn views and list rows into strings for
 * assertions.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Does the host's part: [start] is called from a screen of the app, and the activity it asks for
 * is created and shown from that intent.
 */
fun launch(start: (Context) -> Unit): ActivityController<Activity> {
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(caller)
    // Robolectric records the start instead of performing it. The start call must use an explicit
    // intent, or component!! throws.
    val intent = shadowOf(caller).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    // The same intent is reused so the screen sees the caller's extras. setup runs create through
    // resume, then idle flushes posted work.
    return Robolectric.buildActivity(screen, intent).setup().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the main looper run until [done], for work that other threads hand back to it. */
fun waitFor(done: () -> Boolean) {
    // The limit is ten seconds from now. done is checked before the clock, so an already true
    // condition returns at once.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        idle()
    }
}

/** A picture file on the phone, a copy of the drawable img. */
fun pictureFile(name: String): File {
    val app = RuntimeEnvironment.getApplication()
    // Overwrites any file of that name in the cache directory.
    return File(app.cacheDir, name).apply { app.resources.openRawResource(R.drawable.img).use { writeBytes(it.readBytes()) } }
}

/** Installs an app that views content of [type], a MIME type or a pattern of them. */
fun installViewer(type: String) {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val viewer = ComponentName("org.viewer", "org.viewer.View")
    pm.addActivityIfNotPresent(viewer)
    // CATEGORY_DEFAULT is needed because an implicit startActivity only matches filters that
    // declare it.
    pm.addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("content")
        addDataType(type)
    })
}

/** Checks that [activity] started the viewer on the app's content Uri of [path], of [type]. */
fun assertOpened(activity: Activity, type: String, path: String) {
    // nextStartedActivity removes the intent it returns, so each started screen can be checked
    // only once.
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals(type, intent.type)
    assertEquals("com.evraria.module_main.utilcode.fileprovider", intent.data!!.authority)
    assertTrue(intent.data!!.scheme == "content" && intent.data!!.path!!.endsWith(path))
    // Without the read grant the viewer could not open the content Uri.
    assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
}

/** The message of the last PopTip shown. */
fun lastTip(): String? {
    idle()
    // Returns null when no PopTip is running.
    return BaseDialog.getRunningDialogList().filterIsInstance<PopTip>().lastOrNull()?.message?.toString()
}

/** The name of the drawable an ImageView shows, if it came from a resource. */
fun picture(view: ImageView): String? = view.drawable?.let { shadowOf(it).createdFromResId }
    ?.takeIf { it != 0 }?.let { view.resources.getResourceEntryName(it) }

/** What a row shows: the texts and [pictures] of its visible views, in order. */
fun texts(view: View): List<String> = when {
    // Invisible or gone subtrees add nothing. For example, a file row gives [icon_file_image], its
    // name, its date and its size.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ImageView -> listOfNotNull(picture(view)?.let { "[$it]" })
    // Children are read depth-first, in child order.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A list filling the screen of an activity of the app, as the app's screens hold their lists. */
fun listOnScreen(): RecyclerView {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    return RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        activity.setContentView(this)
    }
}

/** The name each row of a list shows, beside its icon. */
fun names(list: RecyclerView) = rows(list).map { texts(it)[1] }

/** Every row of a list, each made and bound by its adapter, on screen or not. */
@Suppress("UNCHECKED_CAST")
fun rows(list: RecyclerView): List<View> {
    // Holders are created and bound directly rather than laid out, so rows off screen are included
    // too.
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(list, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView
    }
}
