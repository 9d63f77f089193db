package net.talrolor

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Process-wide key-value store shared across components; the map is concurrent, but removal timers
 * always run on the main thread.
 */
object ApplicationDataIsland {
  private val sHandler = Handler(Looper.getMainLooper())
  private val sDataMap = ConcurrentHashMap<String, Any>(32)
  private val sKeySequence = AtomicLong()

  @JvmStatic var processName: String? = null
  @JvmStatic var pid: Int? = null
  @JvmStatic var isMainProcess: Boolean? = null
  @JvmStatic var isUsingFullScreenGesture = false
  @JvmStatic var isShowingOwnLockerActivity = false
  var firstInstallTime: Long? = null

  fun <T> get(key: String?): T {
    return sDataMap[key] as T
  }

  fun put(key: String, value: Any) {
    sDataMap[key] = value
  }

  // Stores the value under a generated key and drops it again after the given delay.
  fun putAutoRemove(value: Any, removeAfterMills: Long): String {
    val currentThread = Thread.currentThread()
    // Key is thread id, wall-clock milliseconds and a process-wide sequence number, for example
    // "2#1700000000000#0", so calls within the same millisecond still get distinct keys.
    val key = currentThread.id.toString() + "#" + System.currentTimeMillis().toString() +
        "#" + sKeySequence.getAndIncrement().toString()
    sDataMap[key] = value

    // Zero or negative delays keep the value until remove is called.
    if (removeAfterMills > 0) {
      sHandler.postAtTime(
          {
            remove<Any>(key)
          }, key, SystemClock.uptimeMillis() + removeAfterMills)
    }

    return key
  }

  fun <T> remove(key: String?): T {
    // Cancels any pending auto-remove for this key before dropping the value.
    sHandler.removeCallbacksAndMessages(key)
    return sDataMap.remove(key) as T
  }
}
