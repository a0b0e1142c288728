/*
 * Base activity that builds its view binding and view model in onCreate and shows the binding's
 * root. It then calls initView, so initView may use both lateinit fields.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        viewModel = createViewModel()
        setContentView(binding.root)
        initView()
    }

    /**
     * Reads an int extra of the launching intent, returning default when the key is absent.
     */
    fun getInt(key: String, default: Int = 0): Int = intent.getIntExtra(key, default)

    fun showLoadingDialog() {
        WaitDialog.show("加载中")
    }

    fun hideLoadingDialog() {
        WaitDialog.dismiss()
    }
}
