package com.melmetor

/**
 * The keep-alive side of the activity manager that [IActivityManagerHook] and
 * [IActivityManagerProxy] name: a caller of a bring-to-front request hears of it through a
 * [BringToFrontListener].
 */
class ActivityManagerProxy {

    /** Hears of a bring-to-front request. */
    interface BringToFrontListener
}
