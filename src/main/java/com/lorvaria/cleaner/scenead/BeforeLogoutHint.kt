package com.lorvaria.cleaner.scenead

import com.obraren.sceneadsdk.adcore.logout.IBeforeLogoutHint

import unnamed.LegacyLogger
import unnamed.StringDecoder

/**
 * 退出提示
 */
class BeforeLogoutHint : IBeforeLogoutHint {

    override fun run() {
        LegacyLogger.info(StringDecoder.decode(""))
    }

}
