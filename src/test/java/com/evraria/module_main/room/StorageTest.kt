/*
 * Checks both Room-backed view models through a full cycle of insert, update, delete by id and
 * delete all, reading each result through the LiveData from selectAll. Writes land asynchronously,
 * so each step waits until the observed list, mapped to the fields of interest, equals the
 * expected one.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LiveData
import com.evraria.module_main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /** Keeps the latest list the LiveData gave, and waits for the one that [expected] describes. */
    private class Latest<T>(data: LiveData<MutableList<T>>) {
        var rows: List<T>? = null

        init {
            // observeForever needs no lifecycle owner, so updates arrive with no screen shown.
            // rows stays null until the first list comes.
            data.observeForever { rows = it }
        }

        fun <R> waitFor(expected: List<R>, of: (T) -> R) = waitFor { rows?.map(of) == expected }
    }

    @Test
    fun chatLinesAreStoredInIdOrder() {
        val latest = Latest(duihuaViewModel.selectAll())
        // The test starts from an empty table so that rows left in the database don't shift the
        // expected lists.
        duihuaViewModel.deleteAll()
        latest.waitFor(emptyList<String>()) { it.content }
        duihuaViewModel.insert(DuihuaEntity("默认-女", "", "A", 1, "first", "左", "g", 0))
        latest.waitFor(listOf("first")) { it.content }
        duihuaViewModel.insert(DuihuaEntity("默认-男", "", "B", 0, "second", "右", "g", 1))
        latest.waitFor(listOf("first", "second")) { it.content }

        val (first, second) = latest.rows!!
        // The copy keeps the stored id, so update changes that row in place. The second row was
        // inserted with 0, so both rows then read 0.
        duihuaViewModel.update(first.copy(content = "changed", nickname_show = 0))
        latest.waitFor(listOf("changed" to 0, "second" to 0)) { it.content to it.nickname_show }
        // Deleting by id removes only that row, leaving just the second one's id.
        duihuaViewModel.delete(first.id)
        latest.waitFor(listOf(second.id)) { it.id }
        duihuaViewModel.deleteAll()
        latest.waitFor(emptyList<Int>()) { it.id }
    }

    @Test
    fun keyValueRowsAreStoredInIdOrder() {
        val latest = Latest(mapDataViewModel.selectAll())
        mapDataViewModel.deleteAll()
        latest.waitFor(emptyList<String>()) { it.mapKey }
        mapDataViewModel.insert(MapData("k1", "v1", "n1"))
        latest.waitFor(listOf("k1")) { it.mapKey }
        mapDataViewModel.insert(MapData("k2", "v2", "n2"))
        latest.waitFor(listOf("k1", "k2")) { it.mapKey }

        val (first, second) = latest.rows!!
        mapDataViewModel.update(first.copy(mapValue = "v1b", mapNote = "n1b"))
        latest.waitFor(listOf(Triple("k1", "v1b", "n1b"), Triple("k2", "v2", "n2"))) {
            Triple(it.mapKey, it.mapValue, it.mapNote)
        }
        mapDataViewModel.delete(first.id)
        latest.waitFor(listOf(second.id)) { it.id }
        mapDataViewModel.deleteAll()
        latest.waitFor(emptyList<Int>()) { it.id }
    }
}
