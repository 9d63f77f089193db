/*
 * Gives every activity lifecycle callback an empty body, so a subclass registered with an
 * Application overrides only the events it needs and silently ignores the rest.
 */
package net.talrolor

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class AbsActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

  /**
   * Activity parameters are declared nullable here, so an override has to null-check the activity
   * before using it.
   */
  override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity?) {}

  override fun onActivityResumed(activity: Activity?) {}

  override fun onActivityPaused(activity: Activity?) {}

  override fun onActivityStopped(activity: Activity?) {}

  override fun onActivityDestroyed(activity: Activity?) {}

  /**
   * The Pre and Post callbacks are delivered by the platform only on API 29 and later, so on older
   * devices these overrides are never called.
   */
  override fun onActivityPostSaveInstanceState(activity: Activity?, outState: Bundle) {}

  override fun onActivityPostStopped(activity: Activity?) {}

  override fun onActivityPostStarted(activity: Activity?) {}

  override fun onActivityPreDestroyed(activity: Activity?) {}

  override fun onActivityPreStarted(activity: Activity?) {}

  override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle) {}

  override fun onActivityPostCreated(activity: Activity?, savedInstanceState: Bundle?) {}

  override fun onActivityPostResumed(activity: Activity?) {}

  override fun onActivityPrePaused(activity: Activity?) {}

  override fun onActivityPreCreated(activity: Activity?, savedInstanceState: Bundle?) {}

  override fun onActivityPreSaveInstanceState(activity: Activity?, outState: Bundle) {}

  override fun onActivityPreStopped(activity: Activity?) {}

  override fun onActivityPostDestroyed(activity: Activity?) {}

  override fun onActivityPostPaused(activity: Activity?) {}

  override fun onActivityPreResumed(activity: Activity?) {}
}
