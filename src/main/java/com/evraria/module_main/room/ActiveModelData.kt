/*
 * Shared top-level view models, created when this file's class first loads.
 */
package com.evraria.module_main.room

val mapDataViewModel = MapDataViewModel()
val duihuaViewModel = DuihuaViewModel()
