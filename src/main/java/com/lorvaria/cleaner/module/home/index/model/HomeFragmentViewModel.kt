package com.lorvaria.cleaner.module.home.index.model

import android.content.Context
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.lorvaria.cleaner.R
import unnamed.BottomToolItem
import unnamed.LastRunTimes
import unnamed.MiddleFeatureItem
import unnamed.ScanProgress
import java.util.Random
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

/**
 * Data of the clean home page: runs the junk scan over the installed apps (its progress in
 * [topScanData]), and holds the middle feature grid and the bottom tools, some of which stay
 * locked until the user has watched an ad.
 */
class HomeFragmentViewModel(fragment: Fragment) {

    val topScanData = MutableLiveData<ScanProgress>()
    val middleFeaturesList = MutableLiveData<List<MiddleFeatureItem>>()
    val bottomToolsList = MutableLiveData<List<BottomToolItem>>()

    /** True while the junk scan runs. */
    @Volatile
    var isJunkScanning = false

    val mRandom = Random()

    private val context: Context = fragment.requireContext().applicationContext
    private var timer: Timer? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                timer?.cancel()
                timer = null
            }
        })
        middleFeaturesList.value = buildMiddleFeatures()
        bottomToolsList.value = buildBottomTools()
        generateRandomJunk()
    }

    /**
     * @return true when more than [interval] ms passed since [lastTime]
     */
    fun isDirty(lastTime: Long, interval: Long): Boolean {
        return System.currentTimeMillis() - lastTime > interval
    }

    /**
     * Starts a new junk scan over the installed apps.
     */
    fun generateRandomJunk() {
        timer?.cancel()
        val packages: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        val progress = ScanProgress(0, 1, "", 0)
        isJunkScanning = true
        topScanData.value = progress
        timer = Timer().apply {
            schedule(JunkScanTask(AtomicReference<Int?>(0), AtomicReference<List<PackageInfo>?>(packages), progress, this@HomeFragmentViewModel),
                    0L, SCAN_STEP_MS)
        }
    }

    /**
     * Called when the page shows again: junk cleaned meanwhile turns the result into "done", and
     * the tools are shown with their current lock state.
     */
    fun refreshData() {
        val current = topScanData.value
        if (!isJunkScanning && current != null && current.status == 2
                && !isDirty(LastRunTimes.getInstance().junkCleanTime, CLEAN_INTERVAL_MS)) {
            topScanData.value = ScanProgress(0, 3, "", 0)
        }
        bottomToolsList.value = buildBottomTools()
    }

    /**
     * The ad that unlocks the tool of this route was watched: the tool is unlocked for good.
     */
    fun postUnlockResult(route: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(route, true).apply()
        bottomToolsList.value = buildBottomTools()
    }

    private fun buildMiddleFeatures(): List<MiddleFeatureItem> {
        return listOf(
                MiddleFeatureItem(context.getString(R.string.home_feature_boost),
                        context.getString(R.string.home_feature_boost_msg), R.drawable.ic_home_feature_boost, PATH_BOOST),
                MiddleFeatureItem(context.getString(R.string.home_feature_virus),
                        context.getString(R.string.home_feature_virus_msg), R.drawable.ic_home_feature_virus, PATH_VIRUS),
                MiddleFeatureItem(context.getString(R.string.home_feature_permission),
                        context.getString(R.string.home_feature_permission_msg), R.drawable.ic_home_feature_permission, PATH_PERMISSION)
        )
    }

    private fun buildBottomTools(): List<BottomToolItem> {
        return listOf(
                tool(R.string.home_tool_wechat, R.string.home_tool_wechat_msg, R.drawable.ic_home_tool_wechat, PATH_WECHAT, false),
                tool(R.string.home_tool_cooler, R.string.home_tool_cooler_msg, R.drawable.ic_home_tool_cooler, PATH_COOLER, false),
                tool(R.string.home_tool_video, R.string.home_tool_video_msg, R.drawable.ic_home_tool_video, PATH_SHORT_VIDEO, true),
                tool(R.string.home_tool_photo, R.string.home_tool_photo_msg, R.drawable.ic_home_tool_photo, PATH_PHOTO, true)
        )
    }

    private fun tool(title: Int, message: Int, icon: Int, path: String, lockable: Boolean): BottomToolItem {
        val route = Uri.parse(path)
        val unlocked = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(route.toString(), false)
        val type = if (lockable && !unlocked) BottomToolItem.TYPE_LOCKED else BottomToolItem.TYPE_OPEN
        return BottomToolItem(context.getString(title), context.getString(message), icon, route, type)
    }

    companion object {
        private const val SCAN_STEP_MS = 50L
        private const val CLEAN_INTERVAL_MS = 10 * 60 * 1000L
        private const val PREFS_NAME = "home_unlocked_tools"

        private const val PATH_BOOST = "/boost/BoostActivity"
        private const val PATH_VIRUS = "/virus/VirusScanActivity"
        private const val PATH_PERMISSION = "/permission/PermissionActivity"
        private const val PATH_WECHAT = "/weixin/WechatCleanActivity"
        private const val PATH_COOLER = "/boost/CPUCoolerActivity"
        private const val PATH_SHORT_VIDEO = "/shortvideo/ShortVideoCleanActivity"
        private const val PATH_PHOTO = "/duplicate/DuplicatePhotoActivity"
    }
}
