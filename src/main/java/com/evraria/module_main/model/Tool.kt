/*
 * Holds a display name and an Int img, compared by value.
 */
package com.evraria.module_main.model

data class Tool(
    val name: String,
    val img: Int
)
