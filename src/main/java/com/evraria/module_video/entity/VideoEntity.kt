package com.evraria.module_video.entity

/**
 * A video as its row shows it: the title and the path or address of its cover picture.
 */
data class VideoEntity(
    val title: String,
    val cover: String
) : java.io.Serializable

/**
 * [num] items of [list] in random order, without repeats; all of them when there are fewer.
 */
fun <T> getRandomList(list: List<T>, num: Int): List<T> = list.shuffled().take(num)
