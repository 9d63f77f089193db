package net.talrolor

import android.content.Context
import com.lorvaria.base.CommonApp

/**
 * The application context for this module's code, taken from the app's [CommonApp].
 */
object AppContext {

    @JvmStatic
    fun get(): Context = CommonApp.getInstance().context
}
