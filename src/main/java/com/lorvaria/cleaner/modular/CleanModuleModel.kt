package com.lorvaria.cleaner.modular

import com.obraren.toolmodularui.ModularViewModel
import com.obraren.toolmodularui.bean.ModularBean

import unnamed.CleanModuleRepo
import unnamed.ModularRepo

class CleanModuleModel : ModularViewModel() {
    override fun initRepo(): ModularRepo {
        return CleanModuleRepo()
    }

    override fun updateData(data: MutableList<ModularBean>) {
        super.updateData(data)
    }
}
