package com.lorvaria.cleaner.module.home.index.model

import androidx.annotation.Keep

import unnamed.dv

@Keep
data class NewTabDataBean(
    val clientFakeId: Int,
    val audit: Boolean,
    val iconSelected: String,
    val iconUnSelect: String,
    val id: Int,
    val index: Int,
    val title: String,
    val type: Int,
    val url: String,
    val homeStyle: String? = dv.a("")
)
