package com.obraren.toolmodularui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.toolmodularui.bean.ModularBean
import unnamed.ModularRepo

/**
 * Data of a modular page: asks its repository for the rows of a module and holds them in [data].
 */
abstract class ModularViewModel : ViewModel() {

    val data = MutableLiveData<MutableList<ModularBean>>()

    private val repo: ModularRepo by lazy { initRepo() }

    /** The repository the rows come from. */
    abstract fun initRepo(): ModularRepo

    /** Takes the rows of the module. */
    open fun updateData(data: MutableList<ModularBean>) {
        this.data.postValue(data)
    }

    /** Loads the rows of the module with this id. */
    fun requestData(modularId: Int) {
        repo.request(modularId) { updateData(it) }
    }
}
