/*
 * Raw SQL access to the duihua table: insert and update take each column as a separate argument,
 * rows are matched by id, and selectAll returns a Flow that emits the whole list again when the
 * table changes.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface DuihuaDao
{
    // id is left out so SQLite assigns the next generated key.
    @Query("INSERT INTO duihua (touxiang_type, touxiang_path, nickname, nickname_show, content, fangxiang, group_name, sort_index) VALUES (:touxiang_type, :touxiang_path, :nickname, :nickname_show, :content, :fangxiang, :group_name, :sort_index)")
    fun insert(
        touxiang_type: String, //头像类型
        touxiang_path: String,
        nickname: String, //昵称
        nickname_show: Int, //是否显示昵称
        content: String, //内容
        fangxiang: String, //头像方向
        group_name: String,
        sort_index: Int
    )

    @Query("DELETE FROM duihua WHERE id = :id")
    fun delete(id: Int)


    // Overwrites every column except id; an id with no matching row changes nothing.
    @Query("UPDATE duihua SET touxiang_type = :touxiang_type,touxiang_path = :touxiang_path,nickname = :nickname,nickname_show = :nickname_show,content = :content,fangxiang = :fangxiang ,group_name = :group_name,sort_index = :sort_index  WHERE id = :id")
    fun update(
        id: Int,
        touxiang_type: String, //头像类型
        touxiang_path: String,
        nickname: String, //昵称
        nickname_show: Int, //是否显示昵称
        content: String, //内容
        fangxiang: String, //头像方向
        group_name: String,
        sort_index: Int
    )

    // Ordering by id lists rows in insertion order, not by sort_index.
    @Query("SELECT * FROM duihua ORDER BY id ASC")
    fun selectAll(): Flow<MutableList<DuihuaEntity>>

    @Query("DELETE FROM duihua")
    fun deleteAll()
}
