/*
 * Pass-through from the view model to DuihuaDao, kept as one lazily created instance. Its DAO is
 * fetched from the shared database when that instance is built, and each method forwards its
 * arguments unchanged and returns the DAO's result.
 */
package com.evraria.module_main.room

class DuihuaRepo private constructor()
{
    /**
     * Fetched once at construction, so the first getInstance call also builds the database if
     * nothing has built it yet.
     */
    private val thisDao: DuihuaDao = ActiveDataBase.getDataBase().duihuaDao()
    fun insert(
        touxiang_type: String,
        touxiang_path: String,
        nickname: String,
        nickname_show: Int, //是否显示昵称
        content: String,
        fangxiang: String,
        group_name: String,
        sort_index: Int
    ) = thisDao.insert(touxiang_type, touxiang_path, nickname, nickname_show, content, fangxiang, group_name, sort_index)

    fun delete(id: Int) = thisDao.delete(id)

    fun deleteAll() = thisDao.deleteAll()

    fun update(
        id: Int,
        touxiang_type: String,
        touxiang_path: String,
        nickname: String,
        nickname_show: Int, //是否显示昵称
        content: String,
        fangxiang: String,
        group_name: String,
        sort_index: Int
    ) = thisDao.update(id, touxiang_type, touxiang_path, nickname, nickname_show, content, fangxiang, group_name, sort_index)

    fun selectAll() = thisDao.selectAll()

    companion object
    {
        @Volatile
        private var instance: DuihuaRepo? = null

        @JvmStatic
        fun getInstance(): DuihuaRepo = instance ?: synchronized(this) {
            // Rechecks under the lock so concurrent first callers share one repo.
            instance ?: DuihuaRepo().also { instance = it }
        }
    }
}
