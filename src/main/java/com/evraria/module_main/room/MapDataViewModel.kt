/*
 * Forwards each MapData change to the repository instance in a coroutine of the base model's IO
 * scope. Each method returns before the write is done.
 */
package com.evraria.module_main.room

import androidx.lifecycle.asLiveData

import com.evraria.lib_base.model.BaseViewModel

import kotlinx.coroutines.launch

class MapDataViewModel : BaseViewModel()
{
    private val thisRepo = MapDataRepo.Companion

    fun insert(entity: MapData) { launch { thisRepo.getInstance().insert(entity.mapKey, entity.mapValue, entity.mapNote) } }

    fun delete(id: Int) { launch { thisRepo.getInstance().delete(id) } }

    fun deleteAll() { launch { thisRepo.getInstance().deleteAll() } }

    fun update(entity: MapData) { launch { thisRepo.getInstance().update(entity.id, entity.mapKey, entity.mapValue, entity.mapNote) } }

    /**
     * Each call gives a new LiveData that collects the Flow in this model's context while it is
     * observed.
     */
    fun selectAll() = thisRepo.getInstance().selectAll().asLiveData(coroutineContext)
}
