/*
 * Shortcuts that make a view GONE, taking no layout space, or VISIBLE.
 */
package com.evraria.lib_base.model

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
