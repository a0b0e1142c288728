/*
 * Room database over the duihua and MapData tables, handed out as one lazily built shared
 * instance; both repositories take their DAOs from it.
 */
package com.evraria.module_main.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.evraria.lib_base.BaseApplication

@Database(
    version = 1,
    entities = [DuihuaEntity::class,MapData::class],
    exportSchema = false
)
abstract class ActiveDataBase : RoomDatabase()
{
    abstract fun duihuaDao(): DuihuaDao
    abstract fun mapDataDao(): MapDataDao

    companion object
    {
        private const val RoomDatabaseName = "myapp.db"
        @Volatile
        private var instance: ActiveDataBase? = null

        // The second null check inside the lock stops two threads that both saw null from building
        // two databases.
        fun getDataBase(): ActiveDataBase = instance ?: synchronized(this) {
            val application = BaseApplication.getApplication()
            instance ?: Room.databaseBuilder(application, ActiveDataBase::class.java, RoomDatabaseName)
                .build()
                .also { instance = it }
        }
    }
}
