package com.lorvaria.cleaner.module.home.index.model.bean

import com.lorvaria.cleaner.module.home.index.model.NewTabDataBean

import unnamed.dv

fun  reviewTabData():ArrayList<NewTabDataBean>{
    var array = ArrayList<NewTabDataBean>()
    array.add(
        NewTabDataBean(17,true,
            dv.a(""),
            dv.a(""),
            0,1,dv.a(""),1,"","")
    )
    array.add(
        NewTabDataBean(-1,true,
            dv.a(""),
            dv.a(""),
            2,1,dv.a(""),1,dv.a(""))
    )
    array.add(
        NewTabDataBean(-1,true,
            dv.a(""),
            dv.a(""),
            1,1,dv.a(""),1,"")
    )
    return array
}
