package com.evraria.module_main.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A key/value row with a note. id 0 marks an unsaved row; SQLite assigns the real one.
 */
@Entity
data class MapData(
    var mapKey: String,
    var mapValue: String,
    var mapNote: String,
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
)
