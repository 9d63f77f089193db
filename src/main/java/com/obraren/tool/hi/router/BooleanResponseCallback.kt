package com.obraren.tool.hi.router

import com.obraren.tool.network.response.IResponse

class BooleanResponseCallback(val callback: (Boolean) -> Unit) : IResponse<Boolean> {

    override fun onSuccess(value: Boolean?) {
        callback(value ?: false)
    }

    override fun onFailure(code: String?, msg: String?) {
        callback?.invoke(false)
    }

}
