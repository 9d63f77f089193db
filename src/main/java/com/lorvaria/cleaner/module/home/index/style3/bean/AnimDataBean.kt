package com.lorvaria.cleaner.module.home.index.style3.bean

import androidx.annotation.Keep

@Keep
public class AnimDataBean(var currentScore : Int,var nextScore : Int,var content : String)
