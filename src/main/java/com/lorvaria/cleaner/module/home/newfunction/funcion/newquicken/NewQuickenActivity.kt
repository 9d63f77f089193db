package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import com.lorvaria.cleaner.widget.AnimationFinishView
import com.lorvaria.cleaner.widget.BoostScanView
import com.lorvaria.cleaner.widget.BoostingView
import unnamed.AppCleaner
import unnamed.LastRunTimes

/**
 * The phone speed-up page: scans the running apps, stops the selected ones while the rocket
 * flies, then shows that the speed-up is done. The running apps come from its [QuickenModel],
 * which the scan and boosting views read from this page.
 */
class NewQuickenActivity : BaseActivity() {

    private lateinit var quickenModel: QuickenModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_quicken)
        findViewById<TextView>(R.id.tv_page_title).setText(R.string.new_quicken_title)
        findViewById<View>(R.id.iv_page_back).setOnClickListener { onBackPressed() }

        quickenModel = ViewModelProvider(this).get(QuickenModel::class.java)

        val scanView = findViewById<BoostScanView>(R.id.boost_scan_view)
        val boostingView = findViewById<BoostingView>(R.id.boosting_view)
        val finishView = findViewById<AnimationFinishView>(R.id.animation_finish_view)
        scanView.startScan {
            scanView.visibility = View.GONE
            boostingView.visibility = View.VISIBLE
            stopSelectedApps()
            boostingView.startBoosting {
                boostingView.visibility = View.GONE
                finishView.visibility = View.VISIBLE
                LastRunTimes.getInstance().setPhoneBootTime(System.currentTimeMillis())
                finishView.playFinishAnimation { finish() }
            }
        }
    }

    private fun stopSelectedApps() {
        val apps = quickenModel.appList.value ?: return
        val packages = ArrayList<String>()
        for (app in apps) {
            if (app.isSelected() && app.getPackageName() != null) {
                packages.add(app.getPackageName())
            }
        }
        if (packages.isNotEmpty()) {
            AppCleaner.getInstance(applicationContext).cleanPackages(packages, MSG_APPS_STOPPED)
        }
    }

    companion object {
        private const val MSG_APPS_STOPPED = 30600
    }
}
