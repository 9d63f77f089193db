/*
 * Base Application that publishes itself as a process-wide singleton once its context is attached,
 * then runs an overridable init step from onCreate. By default that step registers a screen
 * listener in the main process only, and the companion can store a splash-to-home hook.
 */
package net.talrolor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.main.ScreenMonitor
import unnamed.SystemUtils
import unnamed.UnaryFunction

abstract class BaseApp : Application() {
  companion object {
    private var OnSplashStartHome: UnaryFunction<in Activity, Boolean>? = null
    /**
     * This is set in attachBaseContext, so calling get() before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var instance: BaseApp

    fun get(): BaseApp {
      return instance
    }

    fun setOnSplashStartHome(onSplashStartHome: UnaryFunction<in Activity, Boolean>?) {
      Companion.OnSplashStartHome = onSplashStartHome
    }
  }

  /**
   * Subclasses that override this should call super to keep the main-process screen listener
   * registered.
   */
  open fun onInit() {
    if (SystemUtils.isMainProcess(this)) {
      ScreenMonitor.getInstance().registerListener(object : ScreenMonitor.Listener {
        override fun onScreenOff() {
        }

        override fun onScreenOn() {
        }

        override fun onUserPresent() {
        }
      }, null)
    }
  }

  override fun attachBaseContext(base: Context?) {
    instance = this
    super.attachBaseContext(base)
  }

  override fun onCreate() {
    super.onCreate()
    onInit()
  }

  override fun startActivity(intent: Intent?) {
    super.startActivity(intent)
  }

  override fun startActivity(intent: Intent?, options: Bundle?) {
    super.startActivity(intent, options)
  }
}
