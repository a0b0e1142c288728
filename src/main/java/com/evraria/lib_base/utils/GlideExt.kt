/*
 * Loads path into this ImageView with Glide, bound to the view's lifecycle.
 */
package com.evraria.lib_base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.glide(path: String) {
    Glide.with(this).load(path).into(this)
}
