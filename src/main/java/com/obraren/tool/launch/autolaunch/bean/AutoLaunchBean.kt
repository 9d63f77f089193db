package com.obraren.tool.launch.autolaunch.bean

/**
 * The pull-back config of the product list (type 4): seconds between pull-backs, and how many a
 * day.
 */
class AutoLaunchBean {
    var pullbackInterval: Long = 0
    var pullbackLimit: Int = 0
}
