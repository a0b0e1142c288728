/*
 * Shows a fixed backup-detail screen. Callers launch it through start, which puts an integer type
 * into the intent extras. initView reads that type back to pick the title and the picture. The
 * screen has no view-model logic beyond a plain BaseViewModel.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityBackupDetailBinding

class BackupDetailActivity:BaseViewModelActivity<ActivityBackupDetailBinding, BaseViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) = context?.run {
            startActivity(
                Intent(
                    context, BackupDetailActivity::class.java
                ).putExtra(KEY_TYPE, type)
            )
        }

        private const val KEY_TYPE = "TYPE"
    }

    override fun createViewBinding(): ActivityBackupDetailBinding {
        return ActivityBackupDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // Only type 1 selects the first title and img_1; every other value falls to the second
        // branch.
        if (getInt(KEY_TYPE) == 1) {
            setTitle("QQ聊天备份")
            binding.ivPic.setImageResource(R.drawable.img_1)
        } else {
            setTitle("微信聊天备份")
            binding.ivPic.setImageResource(R.drawable.img)
        }
    }
}
