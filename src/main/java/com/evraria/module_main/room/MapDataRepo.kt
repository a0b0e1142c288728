/*
 * The same single-instance pass-through as DuihuaRepo, but for MapDataDao with key, value and note
 * columns. The DAO is fetched from the shared database when the instance is first built.
 */
package com.evraria.module_main.room

class MapDataRepo private constructor()
{
    private val thisDao: MapDataDao = ActiveDataBase.getDataBase().mapDataDao()
    fun insert(
        mapKey: String,
        mapValue: String,
        mapNote: String
    ) = thisDao.insert(mapKey, mapValue, mapNote)

    fun delete(id: Int) = thisDao.delete(id)

    fun deleteAll() = thisDao.deleteAll()

    fun update(
        id: Int,
        mapKey: String,
        mapValue: String,
        mapNote: String
    ) = thisDao.update(id, mapKey, mapValue, mapNote)

    fun selectAll() = thisDao.selectAll()

    companion object
    {
        @Volatile
        private var instance: MapDataRepo? = null

        @JvmStatic
        fun getInstance(): MapDataRepo = instance ?: synchronized(this) {
            // The second check under the lock keeps concurrent first callers from building two
            // repos.
            instance ?: MapDataRepo().also { instance = it }
        }
    }
}
