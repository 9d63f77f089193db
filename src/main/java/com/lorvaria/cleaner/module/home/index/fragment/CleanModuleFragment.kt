package com.lorvaria.cleaner.module.home.index.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.modular.CleanModuleModel
import com.lorvaria.cleaner.module.home.index.model.HomeFragmentViewModel
import com.obraren.toolmodularui.ModularFragment
import com.obraren.toolmodularui.ModularViewModel

import unnamed.AppNavigator
import unnamed.AppPreferences
import unnamed.AppState
import unnamed.DateUtils
import unnamed.EventTracker4
import unnamed.FloatPrefs
import unnamed.RouteNavigator
import unnamed.ScanProgress
import unnamed.StringDecoder

@Route(path = "boost/ModularFragment")
class CleanModuleFragment : ModularFragment(), View.OnClickListener {

    var modularId = -1
    private var isFirstVisitPage = true
    private var mHomeTopScanData: ScanProgress? = null

    val footerView: View by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_module_new_foot, null)
    }

    private var tvMe: TextView? = null

    private var imgMe: ImageView? = null

    private var tvCleanTitle: TextView? = null

    private var tvCleanTitleTip: TextView? = null

    private var tvClean: TextView? = null

    private var llClean: LinearLayout? = null

    private var tvCleaningApp: TextView? = null

    private var tvCleanComplete: TextView? = null

    private var tvCleawnComplete: TextView? = null 

    private var llTipScanFinish: LinearLayout? = null

    private var scanLottieView: LottieAnimationView? = null

    private var cleanEndImg: ImageView? = null

    private var viewCleanHolder: View? = null

    private var ivSetting: ImageView? = null
    private var tvSetting: TextView? = null
    private var isScanningAnimation = true

    private var homeFragmentViewModel: HomeFragmentViewModel? = null

    private fun initData() {
        homeFragmentViewModel = HomeFragmentViewModel(this)
        homeFragmentViewModel?.topScanData?.observe(viewLifecycleOwner, Observer {
            // The animation is restarted only when the scan state changes or the scan has finished
            var needPlayAnim: Boolean = false
            if (mHomeTopScanData != null) {
                val old = mHomeTopScanData?.status
                val newStatus = it.status
                if (newStatus != old) {
                    needPlayAnim = true
                }
            }

            if (it.status == 1) {
                val color = Color.parseColor(StringDecoder.decode(""))
                tvCleanTitle?.setTextColor(color)
                tvCleanTitleTip?.setTextColor(color)
                tvCleaningApp?.setTextColor(color)
                tvCleanTitle?.text = it.title.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "")
                tvCleanTitleTip?.text = it.titleTip

                tvCleanTitle?.visibility = View.VISIBLE
                tvCleanTitleTip?.visibility = View.VISIBLE
                cleanEndImg?.visibility = View.GONE
                tvCleawnComplete?.visibility = View.GONE

                tvCleaningApp?.text =  StringDecoder.decode("")

                viewCleanHolder?.visibility = View.GONE
                tvClean?.alpha = 0.7f
                tvClean?.visibility = View.VISIBLE
                scanLottieView?.visibility = View.VISIBLE

                tvClean?.text = StringDecoder.decode("")

                llTipScanFinish?.visibility = View.GONE
                llClean?.setBackgroundResource(R.drawable.bg_round_200_gard)

                tvCleaningApp?.visibility = View.VISIBLE

            } else if (it.status == 2) {
                val color = Color.parseColor(StringDecoder.decode(""))
                tvCleanTitle?.setTextColor(color)
                tvCleanTitleTip?.setTextColor(color)
                tvCleaningApp?.setTextColor(color)
                tvCleanTitle?.text = it.title.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "")
                tvCleanTitleTip?.text = it.titleTip
                tvCleanTitleTip?.visibility = View.VISIBLE

                tvCleaningApp?.text = StringDecoder.decode("")

                tvClean?.text =  StringDecoder.decode("")
                llClean?.setBackgroundResource(R.drawable.btn_bg_clean)
                viewCleanHolder?.visibility = View.VISIBLE

                tvClean?.alpha = 1.0f
                tvCleaningApp?.visibility = View.VISIBLE
                tvClean?.visibility = View.VISIBLE
            } else {
                needPlayAnim = true
                scanLottieView?.visibility = View.INVISIBLE
                tvCleanTitle?.visibility = View.GONE
                tvCleanTitleTip?.visibility = View.GONE
                tvCleaningApp?.visibility = View.GONE
                cleanEndImg?.visibility = View.VISIBLE
                tvClean?.alpha = 1.0f
                tvClean?.text = StringDecoder.decode("")
                llTipScanFinish?.visibility = View.VISIBLE
                llClean?.setBackgroundResource(R.drawable.bg_round_200_gard)
                viewCleanHolder?.visibility = View.GONE
            }
            if (needPlayAnim) {
                scanLottieView?.cancelAnimation()
                scanLottieView?.setAnimation(if (it.status == 1) StringDecoder.decode("") else StringDecoder.decode(""))
                scanLottieView?.playAnimation()
            }

            mHomeTopScanData = it
        })
    }

    private fun initModuleView(view: View) {
        tvMe = view.findViewById<TextView>(R.id.tv_me)
        imgMe = view.findViewById<ImageView>(R.id.img_me)
        tvClean = view.findViewById(R.id.tv_clean)
        scanLottieView = view.findViewById(R.id.lottie_view)
        tvCleanTitle = view.findViewById(R.id.tv_clean_title)
        tvCleaningApp = view.findViewById(R.id.tv_cleaning_app)
        tvCleanComplete = view.findViewById(R.id.tv_clean_complete)
        tvCleawnComplete = view.findViewById(R.id.tv_cleawn_complete)
        tvCleanTitle = view.findViewById(R.id.tv_clean_title)
        tvCleanTitleTip = view.findViewById(R.id.tv_clean_title_tip)
        tvCleaningApp = view.findViewById(R.id.tv_cleaning_app)
        cleanEndImg = view.findViewById(R.id.clean_end_img)
        viewCleanHolder = view.findViewById(R.id.view_clean_holder)
        llClean = view.findViewById(R.id.ll_clean)
        llTipScanFinish = view.findViewById(R.id.ll_tip_scan_finish)
        ivSetting = view.findViewById(R.id.iv_setting)
        tvSetting = view.findViewById(R.id.tv_setting)
        
        ivSetting?.setOnClickListener(this)
        tvSetting?.setOnClickListener(this)

        scanLottieView?.setOnClickListener {
            mClickLottie = true
            tvClean?.performClick()
        }

        tvClean?.setOnClickListener(this)

        tvMe?.setOnClickListener(this)

        imgMe?.setOnClickListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun trackAppClickEvent() {
        tvClean?.text
        val text = tvClean?.text.toString()
        if(StringDecoder.decode("") == text) {
            EventTracker4.trackAppClickContent( StringDecoder.decode(""),  StringDecoder.decode(""),"")
        } else {
            EventTracker4.trackAppClickContent( StringDecoder.decode(""),  StringDecoder.decode(""),"")
        }
    }

    override fun footView(): View? {
        super.footView()
        val firstOpenTime = AppPreferences.getFirstOpenAppTime()
        if (firstOpenTime > 0) {
            val days = (DateUtils.daysBetween(System.currentTimeMillis(), firstOpenTime) + 1).toInt()
            val useDays = footerView.findViewById<TextView>(R.id.tv_use_days)
            val html = String.format( StringDecoder.decode(""), days)
            useDays.text =  Html.fromHtml(html)
        }
        return footerView
    }

    override fun headView(): View? {
        val headView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_module_new_head, null)
        initModuleView(headView)
        initData()
        updateData()
        return headView
    }

    override fun initModel(): ModularViewModel {
        var mCleanModuleModel = CleanModuleModel()
        return mCleanModuleModel
    }

    fun newInstance(modularIdFormHomeModel: Int): CleanModuleFragment {
        var modularFragment = CleanModuleFragment()
        val bundle = Bundle()
        bundle.putString( StringDecoder.decode(""), modularIdFormHomeModel.toString())
        modularFragment.arguments = bundle
        return modularFragment
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.view_click_clean,
            R.id.tv_clean -> {
                isScanningAnimation = true
                if (mClickLottie) {
                    mClickLottie = false
                    FloatPrefs.record(context, StringDecoder.decode(""),  StringDecoder.decode(""))
                } else {
                    FloatPrefs.record(context, StringDecoder.decode(""),  StringDecoder.decode(""))
                }
                trackAppClickEvent()

                if (mHomeTopScanData!!.status == 3) {
                    homeFragmentViewModel?.generateRandomJunk()
                    scanLottieView?.visibility = View.VISIBLE
                } else {
                    AppNavigator.startJunkCleanPage(context, "")
                }
            }
            R.id.tv_setting,
            R.id.iv_setting -> {
                if (AppState.isAppActive()) {
                    EventTracker4.trackFirstStart(StringDecoder.decode(""))
                }
                RouteNavigator.getInstance().build(StringDecoder.decode("")).navigation()
            }
            R.id.ll_virus -> {
                RouteNavigator.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation()
                
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val modularIdFormHomeModel = arguments?.getString( StringDecoder.decode(""))
        modularId = modularIdFormHomeModel?.let {
            Integer.parseInt(it)
        } ?: -1
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.setBackgroundColor(Color.parseColor( StringDecoder.decode("")))
        return rootView
    }

    override fun onResume() {
        super.onResume()
        EventTracker4.trackPageViewNamed(StringDecoder.decode(""))
        EventTracker4.trackPageView(StringDecoder.decode(""))
        if(!isFirstVisitPage) {
            homeFragmentViewModel?.refreshData()
        }
        isFirstVisitPage = false
        updateData()
    }

    override fun overlayItemDecoration(offset: Int) {
        super.overlayItemDecoration(25)
    }

    private var mClickLottie = false

    override fun requestData() {
        model?.requestData(modularId)
        updateData()
    }

    override fun inflateLayout(): Int =  R.layout.fragment_modular

}
