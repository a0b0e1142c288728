/*
 * Row of the duihua table as read by selectAll; id defaults to 0 so new entities can be built
 * before the database assigns a key.
 */
package com.evraria.module_main.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("duihua")
data class DuihuaEntity(

    var touxiang_type: String, //头像类型
    var touxiang_path: String,
    var nickname: String, //昵称
    var nickname_show: Int, //是否显示昵称
    var content: String, //内容
    var fangxiang: String, //头像方向
    var group_name: String,
    var sort_index: Int,
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
)
