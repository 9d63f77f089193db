/*
 * Runs the scan screen, opened through its route or through launch(). The screen pairs a scan view
 * (vs_view) with a storm animation view (sv_storm). When vs_view reports its start, the activity
 * records the start time. When vs_view reports its end, it passes the app count to sv_storm's
 * result display. Every stage sends an EventTracker4 event tagged with the page origin, which
 * onCreate reads from FloatPrefs. sv_storm's callbacks set a companion flag that onBackPressed
 * hands to shieldAdBack, and that call decides whether back goes ahead.
 */
package com.lorvaria.cleaner.module.home.virus

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.virus.view.StormVirusView
import com.lorvaria.cleaner.module.home.virus.view.VirusScanView
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_virus_scan.*
import unnamed.AppContext2
import unnamed.EventTracker4
import unnamed.FloatPrefs
import unnamed.LastRunTimes
import unnamed.RouteNavigator
import unnamed.StringDecoder

@Route(path = "/virus/VirusScanActivity")
class VirusScanActivity : BaseActivity() {

    /**
     * Checked in finish(): OPERATION_AFTER_COMPLETION_ON_BACK_APP (1) makes finishing also call
     * AppContext2.finishAll(), while the default 0 only finishes this screen.
     */
    @Autowired(name = "operationAfterCompletion")
    @JvmField
    var operationAfterCompletion: Int = 0


    /**
     * Zero until vs_view reports its start, so a back press before then reports a spend time of
     * zero.
     */
    private var mStartTime = 0L
    /**
     * Origin read from FloatPrefs in onCreate and sent with every tracking event.
     */
    private var mFromPage = ""
    /**
     * Copied from sv_storm.mIsCleanFinish on a back press and used to choose which cleanState
     * label is tracked.
     */
    var mIsCleanAnimFinish = false
    /**
     * Set once vs_view reports its end.
     */
    var mIsScanningEnd = false


    companion object {
        const val OPERATION_AFTER_COMPLETION_ON_BACK_APP = 1


        // Passed to shieldAdBack() when the back key is pressed
        private var VIRUS_SCAN_BACK = true
        /**
         * The flag lives in the companion, so it is shared by every instance and outlives a single
         * screen.
         */
        fun getVirusScanBack(): Boolean {
            return VIRUS_SCAN_BACK
        }


        /**
         * Called from sv_storm's listener: true when its animation starts, false when it reports a
         * blocked back press.
         */
        fun setVirusScanBack(isStartAnim: Boolean) {
            VIRUS_SCAN_BACK = isStartAnim
        }

        fun launch(context: Context, operationAfterCompletion: Int) {
            RouteNavigator.getInstance().build(StringDecoder.decode("GEBfRExBH2BdRUNFZVpTXndXQ19AX01L"))
                .withInt(
                    StringDecoder.decode("WEZTRFhGWVladlBCU0txX1tEW1NCX1Zc"),
                    operationAfterCompletion
                )
                .navigation(context)
        }
    }


    private fun initViewAndData() {
        sv_storm.initView()

        // Scan start and end drive the timing and tracking below; onEnd also hands the app count
        // to sv_storm.
        vs_view.mListener = object : VirusScanView.Listener {
            override fun onStart() {
                virusScanStart()
            }

            override fun onEnd() {
                virusScanComplete()
            }
        }


        sv_storm.mListener = object : StormVirusView.Listener {
            override fun onStart() {
                setVirusScanBack(true)
            }

            override fun onEnd() {

            }

            override fun onBackBlocked() {
                setVirusScanBack(false)
            }
        }
        // Stored when the screen is set up, not when the scan finishes.
        LastRunTimes.getInstance().setVirusCleanTime(System.currentTimeMillis())
    }


    private fun onBackPress() {
        // Read before stopAnimation() so the tracked state reflects the animation at the moment
        // back was pressed.
        mIsCleanAnimFinish = sv_storm.mIsCleanFinish
        sv_storm.stopAnimation()

        val cleanState: String = if (mIsCleanAnimFinish) {
            StringDecoder.decode("0pi60LGi1byc0KKN06m82Img0q2o")
        } else {
            StringDecoder.decode("046b0JSQ1byc0KKN")
        }

        // Example: scan started at 1000 ms and back pressed at 4500 ms gives 3500; no start yet
        // gives 0.
        val spendTime = if (mStartTime == 0L) 0L else System.currentTimeMillis() - mStartTime
        EventTracker4.trackOtherCleaning(
            StringDecoder.decode("0KGz0Jag1r+f0bm5"),
            mFromPage,
            cleanState,
            spendTime
        )
    }


    private fun virusScanComplete() {
        mIsScanningEnd = true
        // Assumes onStart already set mStartTime; unlike onBackPress there is no zero check here.
        val spendTime = System.currentTimeMillis() - mStartTime
        sv_storm.showResult(vs_view.getAppSize())
        EventTracker4.trackOtherCleaning(
            StringDecoder.decode("0KGz0Jag1r+f0bm5"),
            mFromPage,
            StringDecoder.decode("0oGE05e+1r6k"),
            spendTime.toLong()
        )
    }


    private fun virusScanStart() {
        mStartTime = System.currentTimeMillis()
        EventTracker4.trackOtherCleaning(
            StringDecoder.decode("0KGz0Jag1r+f0bm5"),
            mFromPage,
            StringDecoder.decode("0b+d0La91byc0KKN04Wy1ZG/"),
            0
        )
    }


    override fun finish() {
        super.finish()

        if (operationAfterCompletion == OPERATION_AFTER_COMPLETION_ON_BACK_APP) {
            AppContext2.finishAll()
        }
    }


    /**
     * A false result from shieldAdBack consumes the press. Otherwise super.onBackPressed() runs
     * first, which reaches finish() and possibly finishAll(), and only then is the back press
     * tracked.
     */
    override fun onBackPressed() {
        if (!shieldAdBack(VIRUS_SCAN_BACK)) {
            return
        }
        super.onBackPressed()
        onBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_virus_scan)
        initViewAndData()
        // Reset after setup because an earlier instance may have left the shared flag false.
        VIRUS_SCAN_BACK = true

        toggleNavigationKey(true)

        val from = FloatPrefs.getString(applicationContext, StringDecoder.decode("QV9EQ0ptVkRbWmlGV15X"))
        mFromPage = from
    }


}
