/*
 * Gathers Android helpers for launching activities, checking screen, permission, lifecycle and
 * install state, drawing drawables into square bitmaps, and reading package and display data.
 * Several results are memoized, either in private fields or in ApplicationDataIsland, and when a
 * lookup throws the cache stays empty, so the next call tries again. Many system calls sit inside
 * try/catch blocks that turn failures into false, null, zero or a fallback value. IntervalGate
 * combines the install time with a timestamp stored in ISettings under its key. Its try methods
 * decide, once per gate instance, whether to fire, and saveTimestamp records the moment for later
 * gates.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.elravo.keeplivedemo.utils.AppUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.jvm.JvmStatic
import kotlin.math.abs

import net.talrolor.AppContext
import net.talrolor.ApplicationDataIsland
import net.brisarex.dimensRes
import net.brisarex.daysMillis
import net.brisarex.dp
import net.velverex.AppSettings
import net.velverex.ISettings

object SystemUtils {

    /**
     * Formats only the calendar day in the default time zone, so isSameDay can compare two
     * instants by their formatted strings.
     */
    private val DATE_FORMATTER: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * A device qualifies only on API 29+, with a physical aspect ratio wider than 16:9 and a
     * bottom gesture inset under 40 dp. Example: 2340x1080 gives about 2.17, which passes the
     * ratio test.
     */
    private fun isFullScreenGestureDevice(context: Context, insets: WindowInsets): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val realMetrics = getRealDisplayMetrics(context)!!
        val aspect = realMetrics.run {
            val max = maxOf(widthPixels, heightPixels)
            val min = minOf(widthPixels, heightPixels)
            max.toFloat() / min
        }
        if (aspect <= 16f / 9f) return false
        return insets.systemGestureInsets.bottom < 40.dp
    }

    /**
     * A non-Activity context has no task to launch into, so every intent gets
     * FLAG_ACTIVITY_NEW_TASK first. Any exception from the launch is swallowed and reported as
     * false.
     */
    @JvmStatic
    fun startActivitiesSafely(context: Context, intents: Array<Intent>): Boolean {
        return try {
            if (context !is Activity) {
                intents.forEach { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            }
            context.startActivities(intents)
            true
        } catch (ignore: Exception) {
            false
        }
    }

    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent): Boolean {
        return try {
            if(context !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (ignore: Exception) {
            false
        }
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity, and returns null once it
     * reaches a base context that is not a wrapper.
     */
    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * Reads the application-wide configuration rather than any single window's, and any exception
     * reads as not portrait.
     */
    fun isPortrait(): Boolean {
        try {
            return AppContext.get().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        } catch (ignore: Exception) {
            return false
        }
    }

    /**
     * Returns null instead of false when the service lookup or cast throws, so a caller can tell
     * "unknown" apart from "off".
     */
    fun isScreenOn2(context: Context): Boolean? {
        return try {
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isScreenOn
        } catch (ignore: Throwable) {
            null
        }
    }

    /**
     * 判断当前设备屏幕是否处于开启状态。
     */
    fun isDisplayOn(context: Context): Boolean {
        return try {
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val state: Int = wm.defaultDisplay.state
            // STATE_VR counts as on only from API 26; on older releases only STATE_ON counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (state == Display.STATE_ON) {
                    return true
                } else if (state == Display.STATE_VR) {
                    return true
                }
            } else {
                if (state == Display.STATE_ON) {
                    return true
                }
            }
            false
        } catch (ignore: Throwable) {
            // A null result from the fallback counts as off.
            return isScreenOn2(context) == true
        }
    }

    /**
     * 当前是否在自己应用锁屏界面。
     */
    fun isLockerShowing(): Boolean {
        return ApplicationDataIsland.isShowingOwnLockerActivity
    }

    /** True when interval is positive and now is either before time or more than interval after it. */
    fun isExpired(time: Long, interval: Long): Boolean {
        val now = System.currentTimeMillis()
        val expired = now - time
        return interval > 0L && (expired < 0L || expired > interval)
    }

    fun isFullScreenGestureEnabled(): Boolean {
        return ApplicationDataIsland.isUsingFullScreenGesture
    }

    fun isFragmentAlive(fragment: Fragment): Boolean {
        return isFragmentActivityAlive(fragment)
    }

    /**
     * force is accepted but not read; the toast is always long.
     */
    fun showToast(context: Context, message: String, force: Boolean = false) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Example: "12" gives 12, while "" or "abc" give default.
     */
    fun parseIntOrDefault(value: String?, default: Int): Int {
        if (value == null) return default
        return try {
            if (value.isNullOrEmpty()) default
            else value.toInt()
        } catch (ex: Exception) {
            default
        }
    }

    /**
     * Only ever sets the flag to true here; this method never clears it.
     */
    fun applyFullScreenGesture(context: Context, insets: WindowInsets){
        if(isFullScreenGestureDevice(context, insets)){
            ApplicationDataIsland.isUsingFullScreenGesture = true;
        }
    }


    /**
     * Below API 23 permissions are granted at install time, so the check is skipped.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stops at the first missing permission; an empty array gives true.
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        permissions.forEach { permission ->
            if (!SystemUtils.hasPermission(context, permission)) {
                return false
            }
        }
        return true;
    }

    /**
     * Only PERMISSION_DENIED entries fail the check, so an empty results array gives true.
     */
    fun allPermissionsGranted(grantResults: IntArray): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * 掷骰子，判断是否命中某个概率。
     *
     * @param chance 概率，满分为 100
     * @return 当前概率是否命中
     */
    fun rollChance(chance: Int): Boolean {
        // rand is 0..99 and a hit needs rand < chance. Example: chance 50 hits on 0..49, 50
        // of 100 outcomes.
        val rand: Int = RANDOM.nextInt(100)
        // A chance of 0 or less never hits, and 100 or more always hits.
        return chance > rand
    }

    /**
     * Each call builds a new gate. Gates sharing a key share the stored timestamp, but each keeps
     * its own in-memory consumed flag.
     */
    fun createGate(key: String, settings: ISettings = AppSettings.app): IntervalGate {
        return IntervalGate(key, settings)
    }

    /**
     * A null receiver yields a blank transparent size×size bitmap. Bitmap.createBitmap rejects a
     * size of zero or less. The drawable keeps the new bounds afterwards.
     */
    fun Drawable?.toBitmap(size: Int): Bitmap {
        val targetSize = size
        val bitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        @Suppress("NAME_SHADOWING")
        val drawable = this?.mutate() ?: return bitmap
        try {
            drawable.setBounds(0, 0, targetSize, targetSize)
        } catch (ignore: Exception) {
        }
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Draws at size×size, then puts back the drawable's previous bounds using scratchBounds.
     */
    fun Drawable.toBitmapKeepBounds(size: Int): Bitmap {
        val targetSize = size
        val bitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        @Suppress("NAME_SHADOWING")
        val drawable = mutate()
        val oldBounds = drawable.bounds
        // getBounds() may return the drawable's own Rect, so keep a copy to restore from
        scratchBounds.set(oldBounds)
        drawable.setBounds(0, 0, targetSize, targetSize)
        drawable.draw(canvas)
        drawable.bounds = scratchBounds
        return bitmap
    }

    /**
     * The value is cached in ApplicationDataIsland only after a successful lookup. If the lookup
     * fails, 0 is returned and the next call retries.
     */
    fun getFirstInstallTime(context: Context): Long {
        val cache = ApplicationDataIsland
        if (cache.firstInstallTime == null) {
            try {
                cache.firstInstallTime = context.applicationContext.packageManager
                    .getPackageInfo(context.packageName, 0).firstInstallTime
            } catch (ignore: Exception) {
            }
        }
        return cache.firstInstallTime ?: 0L
    }

    /**
     * The TypedArray must be recycled after reading. The default resource's color is used when the
     * attribute is unresolved.
     */
    fun getThemeColor(context: Context, attrId: Int, defaultRes: Int): Int {
        val a: TypedArray = context.obtainStyledAttributes(intArrayOf(attrId))
        val color: Int = a.getColor(0, context.resources.getColor(defaultRes))
        a.recycle()
        return color
    }

    /**
     * getMetrics reports the usable display area without system decorations. On failure the method
     * returns null.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics? {
        val displayMetrics = DisplayMetrics()
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)!!
                .defaultDisplay.getMetrics(displayMetrics)
        } catch (ignore: Exception) {
            displayMetrics.widthPixels = 100
            displayMetrics.heightPixels = 100
            return null
        }

        return displayMetrics
    }

    /**
     * A defaultRes of 0 falls back to 0 pixels; any other value goes through dimensRes.
     */
    fun getThemeDimensionPixelSize(context: Context, attrId: Int, defaultRes: Int): Int {
        val a: TypedArray = context.obtainStyledAttributes(intArrayOf(attrId))
        val dimensionPixelSize: Int =
            a.getDimensionPixelSize(0, if (defaultRes == 0) 0 else defaultRes.dimensRes)
        a.recycle()
        return dimensionPixelSize
    }

    /**
     * Falls back to English's language code if the default locale lookup throws.
     */
    fun getLanguageCode(): String {
        return try {
            Locale.getDefault().language
        } catch (e: Exception) {
            Log.e("core.utils.common", "ERROR", e)
            Locale.ENGLISH.language
        }
    }

    // 进程 ID 在进程生命周期内不变，缓存后复用。
    fun getProcessId(): Int {
        ApplicationDataIsland.pid ?: run {
            ApplicationDataIsland.pid = Process.myPid()
        }
        return ApplicationDataIsland.pid!!
    }

    /**
     * Unlike getDisplayMetrics, getRealMetrics reports the full physical display size, including
     * system bars. Returns null on failure.
     */
    fun getRealDisplayMetrics(context: Context): DisplayMetrics? {
        val displayMetrics = DisplayMetrics()
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(displayMetrics)
        } catch (ignore: Exception) {
            displayMetrics.widthPixels = 100
            displayMetrics.heightPixels = 100
            return null
        }
        return displayMetrics
    }

    /**
     * These fields are filled only after a successful package lookup; failures leave them null so
     * the lookup is retried.
     */
    private var cachedVersionCode: Int? = null
    private var cachedVersionName: String? = null

    fun getVersionCode(): Int {
        cachedVersionCode?.let { return it }
        return try {
            val packageManager = AppContext.get().applicationContext.packageManager
            packageManager.getPackageInfo(AppContext.get().packageName, 0).versionCode.also {
                cachedVersionCode = it
            }
        } catch (ignore: Throwable) {
            0
        }
    }

    /**
     * Falls back to an empty string when the lookup throws, without caching it.
     */
    fun getVersionName(): String {
        cachedVersionName?.let { return it }
        try {
            val packageManager = AppContext.get().applicationContext.packageManager
            return packageManager.getPackageInfo(AppContext.get().packageName, 0).versionName.also {
                cachedVersionName = it
            }
        } catch (ignore: Throwable) {
        }
        return ""
    }

    /**
     * From API 23 this reports whether a PIN, pattern or password is set; earlier releases use
     * isKeyguardSecure. Any exception gives false.
     */
    fun isDeviceSecure(context: Context): Boolean {
        try {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return keyguardManager.isDeviceSecure
            } else {
                return keyguardManager.isKeyguardSecure
            }
        } catch (ignore: Exception) {
        }
        return false
    }

    /**
     * Treats install and last update within 3 s of each other as a fresh install. Example: first
     * 1000 and last 2500 differ by 1500, so the result is true; an update days later gives false.
     */
    fun isFirstInstall(context: Context): Boolean {
        try {
            val packageInfo = context.applicationContext.packageManager
                .getPackageInfo(context.packageName, 0)
            val firstInstallTime = packageInfo.firstInstallTime
            val lastUpdateTime = packageInfo.lastUpdateTime
            return if (lastUpdateTime <= 0) true else {
                val diff = abs(firstInstallTime - lastUpdateTime)
                diff < 3000L
            }
        } catch (ignore: Exception) {
        }
        return false
    }

    /**
     * Judged only by isFinishing.
     */
    fun isActivityAlive(context: Activity): Boolean {
        return !context.isFinishing
    }

    /**
     * Only a view whose context is itself an Activity counts. A wrapped context gives false,
     * whereas getActivity unwraps it.
     */
    fun isViewActivityAlive(view: View?): Boolean {
        val context = view?.context
        return if (context is Activity) isActivityAlive(context) else false
    }

    fun isFragmentActivityAlive(fragment: Fragment): Boolean {
        return !(fragment.isDetached || fragment.activity == null || fragment.activity!!.isFinishing)
    }

    /**
     * null gives false and only a zero-length string gives true.
     */
    fun isEmptyString(text: String?): Boolean {
        return text != null && text.length == 0
    }

    /**
     * Example: any two instants falling on the same local yyyy-MM-dd date match, even 00:01 and
     * 23:59.
     */
    fun isSameDay(lastExpiredTime: Long): Boolean {
        val sdf = DATE_FORMATTER
        val dateString = sdf.format(Date(lastExpiredTime))
        return dateString.equals(sdf.format(Date(System.currentTimeMillis())))
    }

    /**
     * Compares the current process name with the package name; the main process is the one named
     * after the package.
     */
    fun isMainProcess(context: Context = AppContext.get().applicationContext): Boolean {
        return AppUtils.getCurrentProcessName(context).equals(context.packageName)
    }

    fun emptyHook() {}

    fun emptyLabelForTime(milliseconds: Long): String {
        return ""
    }

    fun emptyLabelForDate(milliseconds: Long): String {
        return ""
    }

    fun emptyLabelForDuration(milliseconds: Long): String {
        return ""
    }

    fun emptyLabelForDateTime(milliseconds: Long): String {
        return ""
    }

    /**
     * IntervalGate calls this with true on a gate's first trigger; the body does nothing.
     */
    fun onGateTriggered(value: Boolean){
    }

    fun reportError(value: Boolean, e: Exception){
    }

    fun reportMessage(value: Boolean, e: String){
    }

    fun reportMessageWithError(value: Boolean, e: String, ex: Exception){
    }

    fun emptyCallback(){
    }

    /**
     * Construct through createGate. Call tryNow or tryOncePerDay, check isConsumed, then call
     * saveTimestamp when the triggered action should start a new interval.
     */
    class IntervalGate(private val key: String, private val settings: ISettings) {
        /**
         * Read once at construction; if the install time is unknown it is 0, which makes any
         * install-age check count as expired.
         */
        private val installTime = getFirstInstallTime(AppContext.get())
        private var requested: Boolean = false
        private var consumed: Boolean = false
        private var lastTriggerTime: Long = 0

        fun tryNow(interval: Long): IntervalGate {
            requested = true
            // The first check uses lastTriggerTime as the interval, so while it is 0 this check
            // passes.
            if (!isConsumed() && !isExpired(installTime, lastTriggerTime)) {
                // A key that has never been written reads as 0. With a positive interval, now - 0
                // is far larger than the interval, so the first attempt fires.
                val lastExpireTime = settings.readLong(key, 0)
                if (isExpired(lastExpireTime, interval)) {
                    // consumed lives only in memory, and nothing here writes settings; without
                    // saveTimestamp, a new gate fires again.
                    consumed = true
                    val isFirstTimeTrigger: Boolean = lastTriggerTime == 0L
                    onGateTriggered(isFirstTimeTrigger)
                    // Long.MAX_VALUE only marks this gate as triggered; because consumed is now
                    // true, later calls skip the check anyway.
                    lastTriggerTime = Long.MAX_VALUE
                }
            }
            return this
        }

        fun tryOncePerDay(interval: Long): IntervalGate {
            requested = true
            // Passes only within the first 24 hours after install. An unknown install time of 0
            // always fails it.
            if (!isConsumed() && !isExpired(this.installTime, 1.daysMillis)) {
                val lastExpireTime = settings.readLong(key, 0)
                // interval governs how long after the stored timestamp the gate stays closed; an
                // interval of 0 or less never fires.
                if (isExpired(lastExpireTime, interval)) {
                    consumed = true
                    val isFirstTimeTrigger: Boolean = lastTriggerTime == 0L
                    onGateTriggered(isFirstTimeTrigger)
                    lastTriggerTime = 1.daysMillis
                }
            }
            return this
        }

        fun isConsumed(): Boolean {
            return consumed
        }

        /**
         * Stores the current time, so later tries on this key stay closed until interval has
         * passed.
         */
        fun saveTimestamp() {
            settings.writeLong(key, System.currentTimeMillis())
        }
    }

    /**
     * Seeded with the current time, so every process gets a different sequence for rollChance.
     */
    private val RANDOM = Random(System.currentTimeMillis())
    /**
     * Shared holder for toBitmapKeepBounds to save the old bounds before they are overwritten.
     */
    private val scratchBounds = Rect()
    private const val DATE_PATTERN = "yyyy-MM-dd"
}
