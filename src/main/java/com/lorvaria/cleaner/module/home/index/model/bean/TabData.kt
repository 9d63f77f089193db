package com.lorvaria.cleaner.module.home.index.model.bean

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.lorvaria.cleaner.module.home.index.model.NewTabDataBean

import java.util.ArrayList

@Keep
data class TabData (
     var tabArray:ArrayList<NewTabDataBean>,
     var fragmentArray: ArrayList<Fragment>
)
