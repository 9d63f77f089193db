package unnamed

import com.lorvaria.base.utils.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * EventTracker3: event tracking helpers for SensorsData analytics.
 *
 * Holds the event names and property keys used by the app, plus the
 * methods that build the event properties and send them.
 */
object EventTracker3 {

    @JvmStatic
    var lastStayTime = 0L
    /**
     * Default scene title until setSceneTitle is called.
     */
    private var sceneTitle = "首页图案"
    const val sceneForm = "scene_form"
    @JvmStatic
    var pageTitle = "清理"

    @JvmStatic
    fun getSceneTitle(): String? = sceneTitle

    @JvmStatic
    fun setSceneTitle(name: String) {
        sceneTitle = name
    }

    // Object storing keys for PenguinCommonEvent
    object PenguinNameKeys {
        const val penguinCommonName = "penguin_common_name"
    }

    // Object storing keys for page_view
    object PageKeys {
        const val pageName = "page_name"
        const val source = "source"
        const val pageTitle = "page_title"
        const val pageSource = "page_source"
        const val isFirststart = "is_firststart"
    }

    // Object storing keys for the first type of activity tracking
    object ActivityKeysOne {
        const val activityState = "activity_state"
        const val openEntrance = "open_entrance"
        /**
         * The key text is "activity_resule", matching the constant name.
         */
        const val activityResule = "activity_resule"
    }

    // Object storing keys for the second type of activity tracking
    object ActivityKeysTwo {
        const val activityState = "activity_state"
        const val openEntrance = "open_entrance"
        const val activityResule = "activity_resule"
    }

    // Object storing keys for the third type of activity tracking
    object ActivityKeysThree {
        const val activityState = "activity_state"
        const val openEntrance = "open_entrance"
        const val activityResule = "activity_resule"
    }

    // Object storing keys for the fourth type of activity tracking
    object ActivityKeysFour {
        const val activityState = "activity_state"
        const val openEntrance = "open_entrance"
        const val activityResule = "activity_resule"
    }

    // Object storing keys for the fifth type of activity tracking
    object ActivityStateKeysL {
        const val activityState = "activity_state"
    }

    // Object storing keys for the sixth type of activity tracking
    object ActivityFailKeys {
        const val activityState = "activity_state"
        const val failReason = "fail_reason"
    }

    // Object storing keys for the seventh type of activity tracking
    object ActivityEntranceKeys {
        const val activityState = "activity_state"
        const val openEntrance = "open_entrance"
    }

    // Object storing keys for the eighth type of activity tracking
    object ActivityButtonLaunchKeys {
        const val activityState = "activity_state"
        const val buttonName = "button_name"
        const val lanchSource = "lanch_source"
    }

    // Object storing keys for the ninth type of activity tracking
    object ActivitySwitchKeys {
        const val activityState = "activity_state"
        const val buttonName = "button_name"
        const val switch = "switch"
    }

    // Object storing keys for the tenth type of activity tracking
    object ActivityButtonNameKeys {
        const val activityState = "activity_state"
        const val buttonName = "button_name"
    }

    // Object storing keys for the eleventh type of activity tracking
    object ActivityStateOnlyKeys {
        const val activityState = "activity_state"
    }

    // Object storing keys for the twelfth type of activity tracking
    object ActivityButtonColourKeys {
        const val activityState = "activity_state"
        const val buttonName = "button_name"
        const val buttonColour = "button_colour"
    }

    // Object storing keys for the thirteenth type of activity tracking
    object ActivityOnlyKeys {
        const val activityState = "activity_state"
        const val openEntrance = "open_entrance"
    }

    // Object storing keys for the fourteenth type of activity tracking
    object ActivityOnlyStateKeys {
        const val activityState = "activity_state"
    }

    // Object storing keys for the fifteenth type of activity tracking
    object ActivityOnlyStateKeysB {
        const val activityState = "activity_state"
    }

    // Object storing keys for the examine state
    object ExamineStateKeys {
        const val examineState = "examine_state"
    }

    // Object storing keys for pop-up buttons
    object PopKeys {
        const val popTitle = "pop_title"
        const val popButtonElement = "pop_button_element"
    }

    // Object storing keys for TabStay
    object TabStayKeys {
        const val pageTitle = "page_title"
        const val stayTime = "stay_time"
    }

    // Object storing keys for the process state
    object ProcessStateKeys {
        const val processState = "process_state"
    }

    // Object storing keys for the setup state
    object SetupStateKeys {
        const val setupState = "setup_state"
        const val isFirststart = "is_firststart"
        const val launchSource = "launch_source"
    }

    // Object storing keys for PermissionAuthority
    object AuthorityKeys {
        const val authorityType = "authority_type"
        const val authorityState = "authority_state"
        const val authorityWay = "authority_way"
    }

    // Object storing keys for pop-up clicks
    object PopClickKeys {
        const val popTitle = "pop_title"
        const val popClick = "pop_click"
        const val popState = "pop_state"
    }

    // Object storing keys for quitting the app
    object QuitKeys {
        const val quitType = "quit_type"
        const val quitPage = "quit_page"
    }

    // Object storing keys for DeepCleaning
    object LaunchSourceKeys {
        const val activityState = "activity_state"
        const val isFirststart = "is_firststart"
        const val launchSource = "launch_source"
    }

    // Object storing keys for the sort order
    object SortOrderKeys {
        /**
         * The key text is "sortord", not "sort_order".
         */
        const val sortOrder = "sortord"
    }

    // Object storing keys for button names
    object CkNameKeys {
        const val ckName = "ck_name"
    }

    // Object storing keys for app_click
    object ClickKeys {
        const val ckModule = "ck_module"
        const val contentid = "contentid"
        const val page = "page"
    }

    // Object storing keys for ActivityResultKeys
    object ActivityResultKeys {
        const val activityState = "activity_state"
        const val activityResult = "activity_result"
        const val activityResule = "activity_resule"
        const val openEntrance = "open_entrance"
    }

    // Event names
    object EventNames {
        const val DEEP_CLEANING = "DeepCleaning"
        const val EXAMINE_MODE = "ExamineMode"
        const val POP_CLICK = "PopClick"
        const val POP_SHOW = "PopShow"
        const val PENGUIN_COMMON_EVENT = "PenguinCommonEvent"
        const val WEATHER_LOCK_SCREEN = "Weatherlockscreen"
        const val PROCESS_CHECK_EVENT = "process_check"

        const val QUIT_APP = "QuitApp"
        const val POP_SUMMARY = "PopSummary"
        const val PERMISSION_AUTHORITY = "PermissionAuthority"
        const val SET_WALL_PAPER = "SetWallPaper"
        const val NOTIFICATION_STATE = "NotificationState"
        const val PROCESS_CHECK = "ProcessCheck"
        const val TAB_STAY = "TabStay"
        const val WIFI_ACCELERATE = "Wifiaccelerate"
        const val POWERSAVING = "Powersaving"
        const val COOLING = "Cooling"

        const val WE_CHAT_CLEANING = "WeChatCleaning"
        const val SPEED_UP = "SpeedUp"
        const val CLEANING = "Cleaning"
        const val FIRST_START = "FirstStart"
        const val APP_CLICK = "app_click"
        const val PAGE_VIEW = "page_view"
        const val CK_TAB = "ck_tab"
        const val APP_MANAGE = "AppManage"
        const val NOTIFICATION_STATE_NEW = "NotificationState_new"

        const val BATTERY_LIFE = "BatteryLife"
        const val KEEPING_SKILL = "KeepingSkill"
        const val BACK_INDEX = "BackIndex"
        const val SCREEN_LOCK_NEWS = "ScreenLockNews"
        const val SCREEN_LOCK_LOAD = "ScreenLockLoad"
        const val SCREEN_LOCK = "ScreenLock"
        const val MASK = "Mask"

        const val VIRUS_SCANNING = "Virusscanning"
    }

    /**
     * Track a generic click.
     */
    @JvmStatic
    @JvmOverloads
    fun trackClick(page: String, ck_module: String, contentid: String = "") {
        // contentid defaults to "", so the key is always sent.
        trackEventPairs(
            EventNames.APP_CLICK,
            ClickKeys.page, page,
            ClickKeys.ckModule, ck_module,
            ClickKeys.contentid, contentid
        )
    }

    /**
     * Activity Result tracking.
     */
    @JvmStatic
    fun trackActivityState(eventName: String, activity_state: String, activity_resule: String, openEntrance: String?) {
        trackEventPairs(
            eventName,
            ActivityKeysOne.activityState, activity_state,
            ActivityKeysOne.activityResule, activity_resule,
            ActivityKeysOne.openEntrance, openEntrance ?: ""
        )
    }

    /**
     * Track common penguin event.
     */
    @JvmStatic
    fun trackCommonEvent(vararg keyAndValues: String) {
        val list = keyAndValues.toList()
        val jsObj = JSONObject()
        // An odd count is treated as a single name: only the first argument is sent, under
        // "penguin_common_name", and any further arguments are dropped.
        if (list.size % 2 != 0) {
            jsObj.put("penguin_common_name", list[0])
        } else {
            // Runs only for an even count, so list[i + 1] is always in range; with no arguments an
            // empty object is sent.
            for (i in 0..(list.size - 1) step 2) {
                jsObj.put(list[i], list[i + 1])
            }
        }
        trackJsonEvent("PenguinCommonEvent", jsObj)
    }

    /**
     * Track DeepCleaning state.
     */
    @JvmStatic
    fun trackDeepCleaning(activity_state: String, launch_source: String?) {
        trackEventPairs(
            EventNames.DEEP_CLEANING,
            LaunchSourceKeys.activityState, activity_state,
            SetupStateKeys.isFirststart, if (AppState.isFirstStart()) "是" else "否",
            LaunchSourceKeys.launchSource, launch_source ?: ""
        )
    }

    /**
     * Track JSON-based event.
     */
    @JvmStatic
    fun trackJsonEvent(event: String, jsonObject: JSONObject?) {
        // Logs before sending; a null object is logged as "null" via the safe call.
        LogUtils.json("clean_event", event + " ----> " + jsonObject?.toString())
        // A null object sends the event without properties, using the one-argument track overload.
        if (jsonObject == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            SensorsDataAPI.sharedInstance().track(event, jsonObject)
        }
    }

    /**
     * Track an event built from alternating keys and values; a trailing key without a value gets "".
     */
    @JvmStatic
    fun trackEventPairs(event: String, vararg keyAndValues: String) {
        // Any failure while building or sending, including a JSONException from put, is swallowed,
        // so tracking never throws to the caller.
        try {
            val list = keyAndValues.toMutableList()
            // Pads an odd count with "" so the last key still gets a value and list[i + 1] never
            // goes out of range; for example ("a", "1", "b") sends {"a":"1","b":""}.
            if (list.size % 2 != 0) {
                list.add("")
            }
            val jsObj = JSONObject()
            for (i in 0..(list.size - 1) step 2) {
                // A repeated key overwrites its earlier value, so only the last value for that key
                // is sent.
                jsObj.put(list[i], list[i + 1])
            }
            trackJsonEvent(event, jsObj)
        } catch (e: Exception) {
            // Tracking errors are ignored silently
        }
    }

    /**
     * Track an event without properties.
     */
    @JvmStatic
    fun track(event: String) {
        trackJsonEvent(event, null)
    }

    /**
     * Track an event with one property.
     */
    @JvmStatic
    fun track(event: String, key: String, value: String) {
        trackEventPairs(event, key, value)
    }

    /**
     * Track an event with properties given as alternating keys and values.
     */
    @JvmStatic
    fun trackProperties(event: String, vararg keyAndValues: String) {
        trackEventPairs(event, *keyAndValues)
    }

    /**
     * Track an activity state together with its entrance.
     */
    @JvmStatic
    fun trackEvent(eventName: String, activity_state: String, openEntrance: String?) {
        trackEventPairs(
            eventName,
            ActivityEntranceKeys.activityState, activity_state,
            ActivityEntranceKeys.openEntrance, openEntrance ?: ""
        )
    }

    /**
     * Track an activity state with its result and entrance.
     */
    @JvmStatic
    fun trackEvent(eventName: String, activity_state: String, activity_resule: String, openEntrance: String?) {
        trackActivityState(eventName, activity_state, activity_resule, openEntrance)
    }

    /**
     * Track an activity state alone.
     */
    @JvmStatic
    fun trackStateEvent(eventName: String, activity_state: String) {
        trackEventPairs(eventName, ActivityStateOnlyKeys.activityState, activity_state)
    }

    /**
     * Track a DeepCleaning state with its launch source.
     */
    /**
     * Track a custom event with one property.
     */
    /**
     * Track NotificationState_new state.
     */
    @JvmStatic
    fun trackNotificationState(activity_state: String, button_name: String, button_colour: String) {
        trackEventPairs(
            EventNames.NOTIFICATION_STATE_NEW,
            ActivityButtonColourKeys.activityState, activity_state,
            ActivityButtonColourKeys.buttonName, button_name,
            ActivityButtonColourKeys.buttonColour, button_colour
        )
    }

    /**
     * Track PageView state.
     */
    @JvmStatic
    fun trackPageView(page_title: String, pageSource: String?) {
        // Stored before tracking so pageTitle holds the latest title even if the event fails to
        // send.
        pageTitle = page_title
        trackEventPairs(
            EventNames.PAGE_VIEW,
            PageKeys.pageTitle, page_title,
            PageKeys.isFirststart, if (AppState.isFirstStart()) "是" else "否",
            PageKeys.pageSource, pageSource ?: ""
        )
    }

    /**
     * Track TabStay state.
     */
    fun trackTabStay(page_title: String) {
        val currentTimeMs = System.currentTimeMillis()
        // Time since the previous call; lastStayTime starts at 0, so the first call reports the
        // whole epoch time in milliseconds unless a caller sets it first.
        val stayTimeValue = currentTimeMs - lastStayTime
        // Updated before sending, so the next call measures from this moment even if sending
        // fails.
        lastStayTime = currentTimeMs
        trackEventPairs(
            EventNames.TAB_STAY,
            TabStayKeys.pageTitle, page_title,
            TabStayKeys.stayTime, stayTimeValue.toString() + "ms"
        )
    }

    /**
     * Track Pullup state.
     */
    fun trackPullupState(sdkState: String?, liveState: String?, broadcastState: String?) {
        val jsObj = JSONObject()
        // Unlike trackEventPairs, only JSONException is caught here; other exceptions from the SDK
        // reach the caller.
        try {
            // Null values are passed to put as given.
            jsObj.put("sdk_state", sdkState)
            jsObj.put("live_state", liveState)
            jsObj.put("broadcast_state", broadcastState)
            jsObj.put("jg_is_first_open", PushSdkState.isFirstOpen())
            // Sent straight to SensorsData, bypassing trackJsonEvent, so these events are not
            // logged.
            SensorsDataAPI.sharedInstance().track("jiguang_pullup_sdk", jsObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Track Pullup state Detail.
     */
    fun trackPullupDetail(broadcastState: String?, pullState: String?) {
        val jsObj = JSONObject()
        try {
            // Fixed values for this detail event; only the broadcast and pull states come from the
            // caller.
            jsObj.put("sdk_state", "保活广播接收")
            jsObj.put("live_state", "被极光拉活")
            jsObj.put("broadcast_state", broadcastState)
            jsObj.put("jg_is_first_open", PushSdkState.isFirstOpen())
            jsObj.put("pull_state", pullState)
            // Same event name as trackPullupState, with an extra pull_state property.
            SensorsDataAPI.sharedInstance().track("jiguang_pullup_sdk", jsObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
