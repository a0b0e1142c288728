/*
 * Records the running Application in a static field and initializes utilcode and DialogX once the
 * process starts.
 */
package com.evraria.lib_base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

/**
 * The app's application: keeps itself for getApplication() and sets up utilcode and DialogX.
 */
open class BaseApplication : Application() {
    companion object {
        private lateinit var application: BaseApplication

        @JvmStatic
        fun getApplication(): Application = application
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so getApplication() called before this point throws
        // UninitializedPropertyAccessException.
        application = this
        Utils.init(this)
        DialogX.init(this)
    }
}
