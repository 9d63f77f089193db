package com.obraren.tool.launch.autolaunch.bean

/**
 * One entry of the product list config: its type and its own config as JSON text.
 */
class ProductListConfigBean {
    var type: Int = 0
    var configData: String? = null
}
