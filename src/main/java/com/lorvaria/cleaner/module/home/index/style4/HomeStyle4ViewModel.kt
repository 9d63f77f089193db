package com.lorvaria.cleaner.module.home.index.style4

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter.Item
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean
import com.lorvaria.cleaner.module.home.index.bean.HomeHeaderIconBean
import com.lorvaria.cleaner.module.home.index.bean.HomeListItemBean
import com.lorvaria.cleaner.utils.CommonSettingConfig
import java.util.concurrent.LinkedBlockingQueue
import unnamed.AnimAction
import unnamed.AppPreferences
import unnamed.DelayTask
import unnamed.EventTracker4
import unnamed.FileSizeFormatter
import unnamed.HomeCleanItem
import unnamed.LastRunTimes
import unnamed.LegacyLogger
import unnamed.ServiceRouter
import unnamed.StringDecoder
import unnamed.ToastUtils2

class HomeStyle4ViewModel(application: Application) : AndroidViewModel(application) {

    var currentScore = 0f

    private var needScanning = false

    var listData = MutableLiveData<ArrayList<Item>>()
    var listBottomData = MutableLiveData<List<HomeListItemBean>>()
    var welfareData = MutableLiveData<List<HomeHeaderIconBean>>()
    var animAction = MutableLiveData<AnimAction>()
    var totalScore = MutableLiveData<Float>()
    var handleScan = MutableLiveData<Boolean>()

    var mCache = LastRunTimes.getInstance()

    var cleanTaskQueue = LinkedBlockingQueue<Pair<Int, HomeCleanItem>>()

    private val interval = 10 * 6 * 10000

    init {
        handleCurrentScoreData()
    }


    fun handleCoverClick() {
        listData.value?.get(0)?.let {
            (it as HomeCleanItem).click()
        }
    }

    /**
     * 计算当前分数，超过扫描间隔时重置为随机分数
     */
    private fun handleCurrentScoreData() {
        needScanning = System.currentTimeMillis() - mCache.getTime(SCAN_TASK) >= interval
        currentScore = if (needScanning) {
            AppPreferences.setCheckPoint(0)
            (20..35).random() / 10f
        } else if (AppPreferences.getCheckPointFloat() <= 0) {
            (20..35).random() / 10f
        } else {
            AppPreferences.getCheckPointFloat()
        }
    }

    fun fetchData() {
        totalScore.value = currentScore
        handleScan.value = needScanning

        loadHomeData()

        if (needScanning) {
            return
        }
        fetchCleanItem()

    }

    fun onScanEnd() {
        mCache.saveTime(System.currentTimeMillis(), SCAN_TASK)
        fetchCleanItem()
        needScanning = false
        handleScan.value = false
    }

    private fun fetchCleanItem() {
        val dataList = ArrayList<Item>()

        val junkClean = HomeCleanItem().apply {
            name = StringDecoder.decode("")
            type = JUNK_CLEAN
            sizeText = generationRandomSizeText(type)
            subtitle = StringDecoder.decode("")
            backgroundRes = R.drawable.ic_home_list_bg_junk_4
            iconRes = R.drawable.ic_home_list_junk_4
            score = (15..20).random().let { it / 10f }
            action = generationAction(type)
            description = StringDecoder.decode("")
        }
        if (needShowTask(junkClean.name)) {
            dataList.add(junkClean)
        }

        val boost = HomeCleanItem().apply {
            name = StringDecoder.decode("")
            type = BOOST
            sizeText = generationRandomSizeText(type)
            subtitle = StringDecoder.decode("")
            backgroundRes = R.drawable.ic_home_list_bg_memory_4
            iconRes = R.drawable.ic_home_list_memory_boost4
            score = (10..15).random().let { it / 10f }
            description = StringDecoder.decode("")
            action = generationAction(type)
        }
        if (needShowTask(boost.name)) {
            dataList.add(boost)
        }

        val virusScan = HomeCleanItem().apply {
            name = StringDecoder.decode("")
            type = VIRUS_SCAN
            sizeText = generationRandomSizeText(type)
            subtitle = StringDecoder.decode("")
            backgroundRes = R.drawable.ic_home_list_bg_virus_4
            iconRes = R.drawable.ic_home_list_virus4
            score = (10..15).random().let { it / 10f }
            description = StringDecoder.decode("")
            level = 3
            action = generationAction(type)
        }
        if (needShowTask(virusScan.name)) {
            dataList.add(virusScan)
        }

        val power = HomeCleanItem().apply {
            name = StringDecoder.decode("")
            type = POWER_SAVE
            sizeText = Pair(StringDecoder.decode(""), StringDecoder.decode(""))
            subtitle = StringDecoder.decode("")
            score = (4..8).random().let() { it / 10f }
            backgroundRes = R.drawable.ic_home_list_bg_power_4
            iconRes = R.drawable.ic_home_list_power_4
            description = StringDecoder.decode("")
            level = 2
            action = generationAction(type)
        }
        if (needShowTask(power.name)) {
            dataList.add(power)
        }

        val coller = HomeCleanItem().apply {
            name = StringDecoder.decode("")
            type = COOLER
            sizeText = Pair("${(30..70).random()}", StringDecoder.decode(""))
            subtitle = StringDecoder.decode("")
            score = (4..7).random().let() { it / 10f }
            backgroundRes = R.drawable.ic_home_list_bg_cooler_4
            iconRes = com.lorvaria.cleaner.R.drawable.ic_home_llist_cooler_4
            description = StringDecoder.decode("")
            level = 2
            action = generationAction(type)
        }
        if (needShowTask(coller.name)) {
            dataList.add(coller)
        }



        listData.value = dataList
    }

    fun sortData(data: ArrayList<Item>): List<Item> {
        return data.sortedWith(Comparator { o1, o2 ->
            ((o1 as HomeCleanItem).score as Float).compareTo((o2 as HomeCleanItem).score as Float)
        }).toList()
    }

    fun renderAnimData(data: List<Item>): List<Item> {
        data.forEachIndexed { index, it ->
            if (it is HomeCleanItem) {
                it.animateFirst = index == 0
            }
        }
        return data
    }


    /**
     * 重新渲染下底部的列表
     */
    private fun renderBottomView(list: List<HomeListItemBean>) {
        listBottomData.postValue(list)
    }


    /**
     * 用户发起弹对事件
     */
    private fun beginPlusAim(j: HomeCleanItem) {
        handleCurrentScoreData()
        // 1. 首先填充计算值
        val aim = currentScore + (j.score as Float)

        val content = "${j.name}+${j.score}"

        //2. 发起动画渲染事件
        animAction.postValue(AnimAction(currentScore, aim, content))
        currentScore = aim
        AppPreferences.setCheckPointFloat(aim)

        // 3. 发起通知
        EventTracker4.trackIndexPoint(StringDecoder.decode(""), "$currentScore", "${j.score}", j.name)
    }

    /**
     * 数据载入
     */
    private fun loadHomeData() {
        ServiceRouter.getInstance().getMainService().requestHomeData(
            { response ->
                LegacyLogger.logAndReport(StringDecoder.decode(""), response.toString())

                val jsonStr = response.optString(StringDecoder.decode(""))
                var dataBean = JSON.parseObject(jsonStr, HomeDataBean::class.java)

                CommonSettingConfig.getInstance().run {
                    setPhoneSpeedTask(dataBean.phoneSpeedTask)
                    setUnlockSafe(dataBean.isUnlockSafe)
                }

                if (AppPreferences.isReviewModel(getApplication())) {
                    if (!dataBean.isFlowListEmpty) {
                        for (index in dataBean.waterfallFlowList.size - 1 downTo 0) {
                            if (dataBean.waterfallFlowList.get(index).isCheckMarket) {
                                dataBean.waterfallFlowList.removeAt(index)
                            }
                        }
                    }

                    if (!dataBean.isHeaaderListEmpty) {
                        dataBean.headerList = null
                    }
                }

                renderBottomView(dataBean.waterfallFlowList)
                welfareData.postValue(dataBean.headerList)
            },
            { error ->
                DelayTask.runOnMainThread {
                    ToastUtils2.showToast(getApplication(), error.message)
                }
            }
        )
    }

    companion object {
        @JvmField
        val SCAN_TASK = StringDecoder.decode("")

        fun recordTaskTime(type: Int, s: String?) {
            LastRunTimes.getInstance().saveTime(System.currentTimeMillis(), s)
        }


        const val COOLER = 1
        const val POWER_SAVE = 2
        const val APP_MANAGER = 3
        const val DUPLICATE_PHOTO = 4
        const val GAME_BOOST = 5
        const val WECHAT_CLEAN = 7
        const val APP_LOCKER = 8
        const val JUNK_CLEAN = 9
        const val BOOST = 10
        const val VIRUS_SCAN = 11
    }

    /**
     * 距上次执行超过间隔时才展示该任务
     */
    private fun needShowTask(task: String): Boolean {
        if (needScanning) {
            mCache.saveTime(0L, task)
            return true
        }

        val lastTime = mCache.getTime(task)
        val currentTime = System.currentTimeMillis()

        return currentTime - lastTime >= interval
    }

    fun onResume() {
        handleQueue()
    }

    fun enterQueue(actionType: Int) {
        val pair = indexItem(actionType)
        if (pair != null) {
            cleanTaskQueue.offer(pair)
        }
    }


    private fun indexItem(type: Int): Pair<Int, HomeCleanItem>? {
        val list = listData.value
        if (list == null) {
            return null
        }

        list.forEachIndexed { index, item ->
            if ((item as HomeCleanItem).type == type) {
                return Pair(index, item)
            }
        }
        return null
    }

    private fun handleQueue() {
        DelayTask.runInBackground(Runnable {
            synchronized(cleanTaskQueue) {
                while (cleanTaskQueue.size > 0) {
                    val pair = cleanTaskQueue.poll() ?: break
                    beginPlusAim(pair.second)

                    listData.value?.let { ArrayList(it) }.let {
                        val index = it?.indexOf(pair.second) ?: -1
                        if (index >= 0 && checkIsItem(it, index, pair.second)) {
                            it?.removeAt(index)
                            listData.postValue(it)
                        }
                    }
                    Thread.sleep(500)
                }
            }
        })
    }

    private fun checkIsItem(list: ArrayList<Item>?, index: Int, item: HomeCleanItem): Boolean {
        val itemB = list?.get(index) as HomeCleanItem? ?: return false
        return itemB.type == item.type

    }

    private fun generationRandomSizeText(type: Int): Pair<String, String> {
        return when (type) {
            JUNK_CLEAN -> {
                val array = FileSizeFormatter.formatSize((1126 + java.util.Random().nextInt(1024)) * 1024L * 1024L, 1)
                Pair(array[0], array[1])
            }
            BOOST -> Pair(CommonSettingConfig.getInstance().speedTaskCount.toString(), StringDecoder.decode(""))
            VIRUS_SCAN -> Pair(StringDecoder.decode(""), StringDecoder.decode(""))
            else -> Pair("", "")
        }
    }

    private fun generationAction(type: Int): String {
        var param = StringDecoder.decode("")
        when (type) {
            JUNK_CLEAN -> param += StringDecoder.decode("")
            BOOST -> param += StringDecoder.decode("")
            COOLER -> param += StringDecoder.decode("")
            POWER_SAVE -> param += StringDecoder.decode("")
            APP_MANAGER -> param += StringDecoder.decode("")
            APP_LOCKER -> param += StringDecoder.decode("")
            DUPLICATE_PHOTO -> param += StringDecoder.decode("")
            WECHAT_CLEAN -> param += StringDecoder.decode("")
            VIRUS_SCAN -> param += StringDecoder.decode("")
            GAME_BOOST -> param += StringDecoder.decode("")
            else -> param += StringDecoder.decode("")

        }
        return param
    }


}
