package com.melmetor

import android.content.Context
import android.content.Intent

/**
 * Something that carries a [Context] and can start activities from it.
 */
interface ContextLike {

    companion object

    val context: Context

    fun startActivity(intent: Intent)
}
