/*
 * Exposes duihua table operations to the UI. Writes run in coroutines started by launch, and reads
 * arrive as LiveData converted from the DAO's Flow.
 */
package com.evraria.module_main.room

import androidx.lifecycle.asLiveData

import com.evraria.lib_base.model.BaseViewModel

import kotlinx.coroutines.launch

class DuihuaViewModel : BaseViewModel()
{
    private val thisRepo = DuihuaRepo.Companion
    /**
     * The entity's id is not passed, so every insert gets a freshly generated key.
     */
    fun insert(entity: DuihuaEntity) { launch { thisRepo.getInstance().insert(entity.touxiang_type, entity.touxiang_path, entity.nickname, entity.nickname_show, entity.content, entity.fangxiang, entity.group_name, entity.sort_index) } }

    fun delete(id: Int) { launch { thisRepo.getInstance().delete(id) } }

    fun deleteAll() { launch { thisRepo.getInstance().deleteAll() } }

    fun update(entity: DuihuaEntity) { launch { thisRepo.getInstance().update(entity.id, entity.touxiang_type, entity.touxiang_path, entity.nickname, entity.nickname_show, entity.content, entity.fangxiang, entity.group_name, entity.sort_index) } }

    /**
     * Each call returns a new LiveData that collects the Flow in this view model's
     * coroutineContext.
     */
    fun selectAll() = thisRepo.getInstance().selectAll().asLiveData(coroutineContext)
}
