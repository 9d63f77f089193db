package com.lorvaria.cleaner.module.home.boost

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.adapter.QuickenAdapter
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import com.lorvaria.cleaner.utils.CommonSettingConfig
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_quicken.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppPreferences
import unnamed.AppState
import unnamed.StringDecoder
import unnamed.AccountInfo
import unnamed.BoostEvent
import unnamed.DelayTask
import unnamed.EventTracker4
import unnamed.FloatPrefs
import unnamed.RouteNavigator
import unnamed.TaskRunner
import unnamed.ToastHelper

class QuickenActivity : BaseActivity() {
    private lateinit var mQuickModel: QuickenModel
    private lateinit var mAdapter: QuickenAdapter
    private lateinit var mAnimationController: LayoutAnimationController
    private var mFromPage = ""
    private var mDisposable: Disposable? = null
    private var mAdWorker: AdWorker? = null

    @Autowired(name = "canBack")
    @JvmField
    var canBack = true

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteNavigator.getInstance().inject(this)
        setContentView(R.layout.activity_quicken)
        EventBus.getDefault().register(this)
        mQuickModel = ViewModelProvider(this).get(QuickenModel::class.java)
        if (AppState.isAutoQuicken()) {
            EventTracker4.trackFirstStart(StringDecoder.decode(""));
        }
        mQuickModel.getAppList().observe(this, androidx.lifecycle.Observer {
            if (it.isNotEmpty()) {
                if (!lavQuick.isAnimating) {
                    tvCount.text = it.size.toString()
                    lavQuick.playAnimation()
                    tvQuicken.startRipple()
                    Observable.interval(300, TimeUnit.MILLISECONDS).take(it.size.toLong())
                            .map { it }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Long> {
                                private fun showScanningApp(l: Long) {
                                    tvScaning.text = StringDecoder.decode("") + it.get(l.toInt()).getAppName()
                                }

                                override fun onComplete() {
                                    lavQuick.cancelAnimation()
                                    lavQuick.visibility = View.GONE
                                    tvScaning.visibility = View.GONE
                                }

                                override fun onSubscribe(d: Disposable) {
                                    mDisposable = d
                                }

                                override fun onNext(t: Long) {
                                    showScanningApp(t)
                                }

                                override fun onError(e: Throwable) {
                                    lavQuick.cancelAnimation()
                                    lavQuick.visibility = View.GONE
                                    tvScaning.visibility = View.GONE
                                }
                            })
                    mAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_right)
                    //给RecyclerView设置动画
                    recyclerView.layoutAnimation = mAnimationController

                    mAdapter.updateData(it)
                    //开始动画
                    recyclerView.scheduleLayoutAnimation()
                }
            }
        })

        mAdapter = QuickenAdapter()

        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnSelectChange {
            var number = 0
            it.forEach { it ->
                if (it.isSelected()) {
                    number += 1
                }
            }
            tvCount.text = number.toString()
        }

        tvDesc.text = StringDecoder.decode("")
        toolbar.setOnBackClickListener {
            if (canBack) {
                gotoBoostActivity(ArrayList())
            }
        }


        tvQuicken.setOnClickListener {
            var list = mAdapter.getData()
            var tmpList = ArrayList<BoostAppInfo>()
            if (list != null) {
                for (item in list) {
                    if (item.isSelected()) {
                        tmpList.add(item)
                    }
                }
            }

            if (!tmpList.isEmpty()) {
                gotoBoostActivity(tmpList)
            }

            EventTracker4.trackSpeedUp(StringDecoder.decode(""), "", mFromPage)

        }
        mFromPage = FloatPrefs.getString(applicationContext, StringDecoder.decode(""))
        if (AppState.isAutoQuicken()) {
            if (CommonSettingConfig.getInstance().isScreenAdEnabled()) {
                LogUtils.e(StringDecoder.decode(""))
                showScreenAd()
            } else {
                autoQuicken()
            }
        }
        EventTracker4.trackSpeedUp(StringDecoder.decode(""), "", mFromPage)
    }

    private fun autoQuicken() {
        TaskRunner.execute({
            DelayTask.postDelayed({
                tvQuicken.performClick()
                EventTracker4.trackFirstStart(StringDecoder.decode(""))
            }, 2000)
        })
    }

    private fun gotoBoostActivity(ac: ArrayList<BoostAppInfo>) {
        val intent = Intent(this@QuickenActivity, BoostActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), ac);
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        mDisposable = null
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BoostEvent) {
        ToastHelper.show(this, StringDecoder.decode(""))
        gotoBoostActivity(ArrayList())
    }

    private fun showScreenAd() {
        if (AccountInfo.getInstance().getAccountType() == StringDecoder.decode("") ||
            AccountInfo.getInstance().getAccountType() == StringDecoder.decode("") ||
            AccountInfo.getInstance().getAccountType() == StringDecoder.decode("")) {
            when {
                AppPreferences.isReviewModel(this) -> {
                    // 打开审核模式隐藏所有广告
                    autoQuicken()
                }
                AppState.isScreenAdSkipped() -> {
                    // 不展示插屏广告
                    autoQuicken()
                }
                else -> {
                    AppState.setScreenAdPending(false)
                    if (mAdWorker == null) {
                        val adWorkerParams = AdWorkerParams()
                        adWorkerParams.bannerContainer = null
                        val request = SceneAdRequest(StringDecoder.decode(""))
                        mAdWorker = AdWorker(this, request, adWorkerParams, object : SimpleAdListener() {
                            override fun onAdLoaded() {
                                mAdWorker?.show(this@QuickenActivity)
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                autoQuicken()
                            }

                            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                                super.onAdShowFailed(errorInfo)
                                autoQuicken()
                            }

                            override fun onAdFailed(msg: String) {
                                super.onAdFailed(msg)
                                autoQuicken()
                            }
                        })
                    }
                    mAdWorker?.load()
                }
            }
        } else {
            autoQuicken()
        }
    }

    override fun onStop() {
        super.onStop()
        mAdWorker?.destroy()
        mAdWorker = null
    }
}
