package com.obraren.toolmodularui.bean

import androidx.annotation.Keep

/**
 * One row of a modular page: icon (a drawable resource or an image URL), title, a short
 * description and the route it opens.
 */
@Keep
class ModularBean(
    var title: String? = null,
    var desc: String? = null,
    var icon: Any? = null,
    var action: String? = null
)
