/*
 * Room DAO for the MapData table: blocking writes addressed by id, and a Flow of all rows.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface MapDataDao
{
    // id is left out, so SQLite assigns the next key.
    @Query("INSERT INTO MapData (mapKey, mapValue, mapNote) VALUES (:mapKey, :mapValue, :mapNote)")
    fun insert(mapKey: String, mapValue: String, mapNote: String)

    @Query("DELETE FROM MapData WHERE id = :id")
    fun delete(id: Int)

    @Query("UPDATE MapData SET mapKey = :mapKey, mapValue = :mapValue, mapNote = :mapNote WHERE id = :id")
    fun update(id: Int, mapKey: String, mapValue: String, mapNote: String)

    // Re-emits the whole list, lowest id first, after each change to MapData.
    @Query("SELECT * FROM MapData ORDER BY id ASC")
    fun selectAll(): Flow<MutableList<MapData>>

    @Query("DELETE FROM MapData")
    fun deleteAll()
}
