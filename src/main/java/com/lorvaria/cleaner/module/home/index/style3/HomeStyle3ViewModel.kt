package com.lorvaria.cleaner.module.home.index.style3

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean
import com.lorvaria.cleaner.module.home.index.bean.HomeHeaderIconBean
import com.lorvaria.cleaner.module.home.index.style3.bean.AnimDataBean
import com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem
import com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem
import com.lorvaria.cleaner.utils.CommonSettingConfig
import java.util.concurrent.LinkedBlockingQueue
import kotlin.random.Random
import unnamed.AppPreferences
import unnamed.DelayTask
import unnamed.EventTracker4
import unnamed.FileSizeFormatter
import unnamed.LastRunTimes
import unnamed.LegacyLogger
import unnamed.PermissionChecker2
import unnamed.PermissionHelper2
import unnamed.RandomRange
import unnamed.RandomUtil
import unnamed.ServiceRouter
import unnamed.StringDecoder
import unnamed.ToastUtils2

class HomeStyle3ViewModel(application: Application) : AndroidViewModel(application) {

    /** 列表数据 */
    var listData = MutableLiveData<ArrayList<MultiTypeAsyncAdapter.Item>>()

    /** 底部数据 */
    var listBottomData = MutableLiveData<ArrayList<MultiTypeAsyncAdapter.Item>>()
    /** 福利铺数据 */
    var welfareData = MutableLiveData<List<HomeHeaderIconBean>>()
    /** 动画触发 */
    var animAction = MutableLiveData<AnimDataBean>()
    /** 总分值 */
    var totalScore = MutableLiveData<Int>()
    /** 是否处于扫描中状态 */
    var handleScan = MutableLiveData<Boolean>()
    /** 该用户是否可以兑换 */
    var canGetCash = MutableLiveData<Boolean>()

    /** 缓存 */
    var mCache = LastRunTimes.getInstance()

    /** 待执行的清理任务队列 */
    var cleanTaskQueue = LinkedBlockingQueue<Pair<Int, HomeListItem>>()

    /** 是否删除了item */
    private var hasDeleteItem = false;

    /** 当前的分值 */
    var currentScore = 0

    /** 冷却间隔(10分钟) */
    private val interval = 600000

    /** 是否需要重新扫描 */
    private var needScanning = false

    /** 是否审核模式 */
    var isMarketCheck = AppPreferences.isReviewModel(application)

    init {
        handleCurrentScoreData()
    }

    /**
     * 开始分值动画
     */
    private fun beginPlusAim(item: HomeListItem) {
        if (handleCurrentScoreData()) {
            DelayTask.runOnMainThread {
                fetchCleanItem()
            }
            return
        }
        //权限修复的话不在主页做分值动画
        if (item.actionType != PERMISSION_FIX) {
            // 获取可以放大的值
            var aim = currentScore + (item.score as Int)
            val strContent = "${item.title}+${item.score}"
            val data = AnimDataBean(currentScore, aim, strContent)
            animAction.postValue(data)
            currentScore = aim

            AppPreferences.setCheckPoint( currentScore)
            EventTracker4.track(
                StringDecoder.decode(""),
                "${currentScore}",
                "${item.score}",
                item.title
            )
        }
    }

    /** 是否是item */
    private fun checkIsItem(data: ArrayList<MultiTypeAsyncAdapter.Item>?, index: Int, item: HomeListItem): Boolean {
        if (data != null) {
            if (index < data!!.size) {
                var comp = data[index] as HomeListItem? ?: return false
                return comp.actionType == item.actionType
            }
        }
        return false
    }

    /**
     * 获取待清理项数据
     */
    private fun fetchCleanItem() {
        val data = ArrayList<MultiTypeAsyncAdapter.Item>()
        var itemData: HomeListItem

        // 垃圾清理
        itemData = HomeListItem()
        itemData.title = StringDecoder.decode("")
        itemData.actionType = JUNK_CLEAN
        var countHint = generationRandomSizeText(itemData.actionType)
        itemData.mainCount = countHint
        itemData.hint = StringDecoder.decode("")
        itemData.img = R.drawable.ic_main_rubbish
        itemData.json = StringDecoder.decode("")
        itemData.icon = R.drawable.ic_home_list_card_junk
        itemData.score = RandomUtil.random(RandomRange(25, 30), Random.Default)
        itemData.action = generationAction(itemData.actionType)
        itemData.btnName = StringDecoder.decode("") + itemData.score + "分"
        itemData.cashBean = getCoinBeanData(itemData.actionType)
        if (needShowTask(itemData.title)) {
            data.add(itemData)
        }

        // 系统加速
        itemData = HomeListItem()
        itemData.title = StringDecoder.decode("")
        itemData.actionType = BOOST
        countHint = generationRandomSizeText(itemData.actionType)
        itemData.mainCount = countHint
        itemData.hint = StringDecoder.decode("")
        itemData.img = R.drawable.ic_main_memory_boost
        itemData.json = StringDecoder.decode("")
        itemData.icon = R.drawable.ic_home_list_card_boost
        itemData.score = 12
        itemData.btnName = StringDecoder.decode("") + itemData.score + "分"
        itemData.action = generationAction(itemData.actionType)
        itemData.cashBean = getCoinBeanData(itemData.actionType)
        if (needShowTask(itemData.title)) {
            data.add(itemData)
        }

        // 病毒查杀
        itemData = HomeListItem()
        itemData.title = StringDecoder.decode("")
        itemData.actionType = VIRUS_SCAN
        countHint = generationRandomSizeText(itemData.actionType)
        itemData.mainCount = countHint
        itemData.hint = StringDecoder.decode("")
        itemData.img = R.drawable.ic_main_virus
        itemData.json = StringDecoder.decode("")
        itemData.icon = R.drawable.ic_home_list_card_virus
        itemData.score = 10
        itemData.btnName = StringDecoder.decode("") + itemData.score + "分"
        itemData.action = generationAction(itemData.actionType)
        itemData.cashBean = getCoinBeanData(itemData.actionType)
        if (needShowTask(itemData.title)) {
            data.add(itemData)
        }

        // 省电管理
        itemData = HomeListItem()
        itemData.title = StringDecoder.decode("")
        itemData.actionType = POWER_SAVE
        countHint = Pair(StringDecoder.decode(""), StringDecoder.decode(""))
        itemData.mainCount = countHint
        itemData.hint = StringDecoder.decode("")
        itemData.score = 8
        itemData.img = R.drawable.ic_main_save_power
        itemData.json = StringDecoder.decode("")
        itemData.icon = R.drawable.ic_home_list_card_power
        itemData.btnName = StringDecoder.decode("") + itemData.score + "分"
        itemData.action = generationAction(itemData.actionType)
        itemData.cashBean = getCoinBeanData(itemData.actionType)
        if (needShowTask(itemData.title)) {
            data.add(itemData)
        }

        // 手机降温
        itemData = HomeListItem()
        itemData.title = StringDecoder.decode("")
        itemData.actionType = COOLER
        countHint = Pair(
            "${(RandomUtil.random(RandomRange(30, 70), Random.Default))}",
            StringDecoder.decode("")
        )
        itemData.mainCount = countHint
        itemData.hint = StringDecoder.decode("")
        itemData.score = 5
        itemData.img = R.drawable.ic_main_cooler
        itemData.json = StringDecoder.decode("")
        itemData.icon = R.drawable.ic_home_list_card_cooler
        itemData.btnName = StringDecoder.decode("") + itemData.score + "分"
        itemData.action = generationAction(itemData.actionType)
        itemData.cashBean = getCoinBeanData(itemData.actionType)
        if (needShowTask(itemData.title)) {
            data.add(itemData)
        }

        // 权限修复
        itemData = HomeListItem()
        itemData.title = StringDecoder.decode("")
        itemData.actionType = PERMISSION_FIX
        countHint = generationRandomSizeText(itemData.actionType)
        itemData.mainCount = countHint
        itemData.hint = StringDecoder.decode("")
        itemData.score = 10
        itemData.img = R.drawable.ic_main_cooler
        itemData.json = StringDecoder.decode("")
        itemData.icon = R.drawable.ic_home_list_card_fix
        itemData.btnName = StringDecoder.decode("")
        itemData.action = generationAction(itemData.actionType)
        itemData.cashBean = getCoinBeanData(itemData.actionType)
        if (getPermissionNum() > 0) {
            data.add(itemData)
        }
        listData.value = data
        if(isMarketCheck) {
            canGetCash.value = false
        } else {
            canGetCash.value = false
        }
    }

    /**
     * 根据item类型生成进入详情的跳转
     */
    private fun generationAction(actionType: Int): String {
        val strApple = StringDecoder.decode("")
        var apleAction = ""
        when (actionType) {
            POWER_SAVE -> {
                apleAction = StringDecoder.decode("")
            }
            COOLER -> {
                apleAction = StringDecoder.decode("")
            }
            VIRUS_SCAN -> {
                apleAction = StringDecoder.decode("")
            }
            APP_MANAGER -> {
                apleAction = StringDecoder.decode("")
            }
            DUPLICATE_PHOTO -> {
                apleAction = StringDecoder.decode("")
            }
            GAME_BOOST -> {
                apleAction = StringDecoder.decode("")
            }
            WECHAT_CLEAN -> {
                apleAction = StringDecoder.decode("")
            }
            APP_LOCKER -> {
                apleAction = StringDecoder.decode("")
            }
            JUNK_CLEAN -> {
                apleAction = StringDecoder.decode("")
            }
            BOOST -> {
                apleAction = StringDecoder.decode("")
            }
            PERMISSION_FIX -> {
                apleAction = StringDecoder.decode("")
            }
            else -> {
                apleAction = StringDecoder.decode("")
            }
        }
        return strApple + apleAction
    }

    /**
     * 生成随机的数字
     */
    private fun generationRandomSizeText(actionType: Int): Pair<String, String> {
        when (actionType) {
            JUNK_CLEAN -> {
                val randomSize = ((java.util.Random().nextInt(1024) + 1126).toLong()) * 1024 * 1024
                val infoSize = FileSizeFormatter.formatSize(randomSize, 1)
                return Pair(infoSize.get(0), infoSize.get(1))
            }
            VIRUS_SCAN -> {
                val randomSize = RandomUtil.random(RandomRange(2, 5), Random.Default)
                return Pair("$randomSize", StringDecoder.decode(""))
            }
            BOOST -> {
                val scanSize = CommonSettingConfig.getInstance().getBoostValue()
                return Pair("$scanSize", StringDecoder.decode(""))
            }
            PERMISSION_FIX -> {
                val permissionNum = getPermissionNum()
                return Pair("$permissionNum", StringDecoder.decode(""))
            }
            else -> {
                return Pair("", "")
            }
        }
    }

    /**
     * 获取权限数量
     */
    private fun getPermissionNum(): Int {
        val permissions = PermissionHelper2.getPermissions()
        var permissionNum = 0
        if (permissions != null && permissions.isNotEmpty()) {
            for (permission in permissions) {
                val resultType = PermissionChecker2.checkPermission(
                    getApplication(), permission.type,
                    1
                )
                if (3 != resultType) {
                    permissionNum++
                }
            }
        }
        return permissionNum
    }

    /**
     * 初始化分值相关的数据
     */
    private fun handleCurrentScoreData() : Boolean{
        needScanning = (System.currentTimeMillis() - mCache.getTime(SCAN_TASK)) >= interval
        //需要进行扫描动画的话,初始化分数进行循环
        currentScore = if (needScanning) {
            AppPreferences.setCheckPoint( 0)
            RandomUtil.random(RandomRange(25, 35), Random.Default)
        } else {
            if (AppPreferences.getCheckPoint() <= 0) {
                RandomUtil.random(RandomRange(25, 35), Random.Default)
            } else {
                AppPreferences.getCheckPoint()
            }
        }
        return needScanning
    }

    /**
     * 开始执行队列
     */
    private fun handleQueue() {
        DelayTask.runOnWorkThread {
            while (cleanTaskQueue.size > 0) {
                // 取出一项执行
                val (index, item) = cleanTaskQueue.poll() ?: break
                //判断队列中是否还有待执行项
                hasDeleteItem = cleanTaskQueue.size > 0
                beginPlusAim(item)
                val data = listData.value

                // 是否删除数据
                val isItem = checkIsItem(data, index, item)
                if (isItem == true) {
                    data?.removeAt(index)
                    listData.postValue(data)
                }

                if (!AppPreferences.hasShowGuideMarer()) {
                    Thread.sleep(1)
                } else {
                    Thread.sleep(500)
                }
            }
        }
    }

    /**
     * 根据类型返回对应的下标
     */
    private fun indexItem(actionType: Int): Pair<Int, HomeListItem>? {
        val data = listData.value
        if (data == null) {
            return null
        }

        var index = 0;
        for (item in data) {
            val it = item as HomeListItem
            if (it.actionType == actionType) {
                return Pair(index, it)
            }
            index++
        }
        return null
    }

    /**
     * 加载首页数据
     */
    private fun loadHomeData() {
        ServiceRouter.getInstance().getMainService().requestHomeData({
            val result = it.optString(StringDecoder.decode(""))
            val bean = JSON.parseObject(result, HomeDataBean::class.java)
            // 保存加速任务和解锁配置
            CommonSettingConfig.getInstance().setPhoneSpeedTask(bean.phoneSpeedTask)
            CommonSettingConfig.getInstance().setUnlockSafe(bean.isUnlockSafe)
            if(AppPreferences.isReviewModel(getApplication())) {
                if(!bean.isFlowListEmpty()) {
                    for (i in bean.waterfallFlowList.size - 1 downTo 0) {
                        if(bean.waterfallFlowList[i].isCheckMarket()) {
                            bean.waterfallFlowList.removeAt(i)
                        }
                    }
                }
                if(!bean.isHeaaderListEmpty()) {
                    bean.headerList = null
                }
            }

            // 是否是审核模式，是的话就动手脚
            val data = renderBottomData(bean)
            renderBottomView(data)
            welfareData.postValue(bean.headerList)
        }, {
            DelayTask.runOnMainThread {
                ToastUtils2.showToast(getApplication(), it.message)
            }
        })
    }

    /**
     * 加载页面数据
     */
    fun fetchData() {
        totalScore.value = currentScore
        handleScan.value = needScanning
        loadHomeData()
        if (needScanning) return
        fetchCleanItem()
    }

    /**
     * 获取对应的coin数值
     */
    private fun getCoinBeanData(actionType: Int): Int {
        return 0;
    }

    private fun resetItemCashBeanData(data: ArrayList<MultiTypeAsyncAdapter.Item>?) {
    }

    fun enterQueue(actionType: Int) {
        // 压入到队列中
        val pair = indexItem(actionType) ?: return
        cleanTaskQueue.offer(pair)
    }


    fun onResume(isFirst: Boolean) {
        if (cleanTaskQueue.size > 0) {
            // 执行队列
            handleQueue()
        } else {
            if (isFirst) return
            LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""))
            resetItemCashBeanData(listData.value)
        }
    }

    fun handleCoverClick() {
        listData.value?.get(0)?.let {
            (it as HomeListItem).itemClick()
        }
    }

    /**
     *  扫描结束
     */
    fun onScanEnd() {
        mCache.saveTime(System.currentTimeMillis(), SCAN_TASK)
        fetchCleanItem()
        needScanning = false
        handleScan.value = false
    }

    /**
     * 渲染默认动画
     */
    fun renderAnimData(data: List<MultiTypeAsyncAdapter.Item>): List<MultiTypeAsyncAdapter.Item> {
        data.forEachIndexed { index, item ->
            if (item is HomeListItem) {
                item.showButtonAnim = index == 0
            }
        }
        return data
    }

    /**
     * 根据score来对数据进行重新排序
     */
    fun sortData(data: ArrayList<MultiTypeAsyncAdapter.Item>): List<MultiTypeAsyncAdapter.Item> {
        return data.sortedWith(Comparator { a, b ->
            val itemA = a as HomeListItem
            val itemB = b as HomeListItem
            (itemA.score as Int).compareTo(itemB.score as Int)
        }).toList()
    }

    private fun needShowTask(task: String?): Boolean {
        if (needScanning) {
            mCache.saveTime(0, task)
            return true
        }
        val m = mCache.getTime(task)
        if (System.currentTimeMillis() - m < (interval)) {
            return false
        }
        return true
    }

    /**
     * 渲染底部数据
     */
    private fun renderBottomData(bean: HomeDataBean): ArrayList<MultiTypeAsyncAdapter.Item> {
        val data = ArrayList<MultiTypeAsyncAdapter.Item>()
        bean.waterfallFlowList.forEach {
            val itemData = MainGridItem()
            itemData.title = it.title
            itemData.img = it.img
            itemData.action = if(TextUtils.isEmpty(it.action)) generationAction(it.type) else it.action
            // 是否是审核模式
            if(AppPreferences.isReviewModel(getApplication())) {
                if(itemData.title == StringDecoder.decode("") ||
                    itemData.title == StringDecoder.decode("") ||
                    itemData.title == StringDecoder.decode("") ||
                    itemData.title == StringDecoder.decode("")) {
                    return@forEach
                }
            }
            data.add(itemData)
        }
        return data
    }

    /**
     * 渲染到底部item中去
     */
    private fun renderBottomView(data: ArrayList<MultiTypeAsyncAdapter.Item>) {
        listBottomData.postValue(data)
    }

    companion object {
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
        /** 权限修复 */
        const val PERMISSION_FIX = 12

        @JvmField
        val SCAN_TASK: String = StringDecoder.decode("")

        fun recordTime(id: Int, key: String?) {
            LastRunTimes.getInstance().saveTime(System.currentTimeMillis(), key)
        }
    }

}
