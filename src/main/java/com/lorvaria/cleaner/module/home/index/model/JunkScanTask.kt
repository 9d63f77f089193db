package com.lorvaria.cleaner.module.home.index.model

import android.content.pm.PackageInfo
import com.blankj.utilcode.util.AppUtils
import unnamed.FileSizeFormatter
import unnamed.LastRunTimes
import unnamed.ScanProgress
import unnamed.StringDecoder
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

/**
 * 逐个遍历已安装的应用，模拟累加垃圾大小并推送扫描进度
 */
class JunkScanTask(private val counter: AtomicReference<Int?>, private val packages: AtomicReference<List<PackageInfo>?>, private val progress: ScanProgress, private val viewModel:HomeFragmentViewModel) : TimerTask() {

    override fun run() {
        if (counter.get()!! < packages.get()!!.size) {
            viewModel.isJunkScanning = true
            progress.status = 1
            progress.currentAppName = AppUtils.getAppName(packages.get()!![counter.get()!!].packageName)
            if (viewModel.isDirty(LastRunTimes.getInstance().junkCleanTime, 10 * 60 * 1000L)) {
                progress.totalSize = (progress.totalSize + (2000000 + viewModel.mRandom.nextFloat() * 4000000)).toLong()
                val sizeText = FileSizeFormatter.format(progress.totalSize)
                progress.sizeText = sizeText
            } else {
                progress.totalSize = 0
                progress.sizeText = StringDecoder.decode("B3Q=")
            }
            counter.set(counter.get()!! + 1)
            viewModel.topScanData.postValue(progress)
        } else {
            this.cancel()
            val junkProgress = if (viewModel.isDirty(LastRunTimes.getInstance().junkCleanTime, 10 * 60 * 1000L)) {
                ScanProgress(progress.totalSize, 2, "", progress.fileCount)
            } else {
                ScanProgress(progress.totalSize, 3, "", progress.fileCount)
            }
            viewModel.topScanData.postValue(junkProgress)
            viewModel.isJunkScanning = false
        }
    }
}
