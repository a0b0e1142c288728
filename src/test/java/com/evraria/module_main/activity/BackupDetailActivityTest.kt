/*
 * Launches the backup detail screen through its start helper with a given type, then reads back
 * the window title and the name that picture gives for the image view. Type 1 gets its own title
 * and img_1, while types 2 and 0 share the other title and img.
 */
package com.evraria.module_main.activity

import com.evraria.module_main.launch
import com.evraria.module_main.picture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupDetailActivityTest {

    private fun shown(type: Int): List<String?> {
        val activity = launch { BackupDetailActivity.start(it, type) }.get() as BackupDetailActivity
        return listOf(activity.title.toString(), picture(activity.binding.ivPic))
    }

    @Test
    fun typeOneIsTheQqBackupAndAnyOtherTheWechatOne() {
        assertEquals(listOf("QQ聊天备份", "img_1"), shown(1))
        assertEquals(listOf("微信聊天备份", "img"), shown(2))
        assertEquals(listOf("微信聊天备份", "img"), shown(0))
    }
}
