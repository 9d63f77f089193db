package com.lorvaria.cleaner.module.home.boost

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import unnamed.RouteNavigator
import unnamed.StringDecoder

class `QuickenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
                RouteNavigator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuickenActivity
        //The field QuickenActivity.canBack
        substitute.canBack = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.canBack) 
    }
}
