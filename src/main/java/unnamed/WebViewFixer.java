package unnamed;

import android.text.TextUtils;

import com.lorvaria.base.utils.CleanerSpUtil;
import com.lorvaria.base.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewFixer {


    private static String pageName = "首页图案";
    private static boolean firstStart = false;


    public static void trackToolAdd(String add_state, String tool_type, String launch_source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("add_state", add_state);
            jsonObject.put("tool_type", tool_type);

            jsonObject.put("launch_source", launch_source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("tool_add", jsonObject);
    }

    public static void trackToolClick(String tool_element, String tool_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            //元素
            jsonObject.put("tool_element", tool_element);
            //工具类型
            jsonObject.put("tool_type", tool_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("tool_click", jsonObject);
    }

    public static void trackOtherCleaning(String clean_type, String open_entrance, String doing_state, long clean_time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clean_type", clean_type);
            jsonObject.put("open_entrance", open_entrance);
            jsonObject.put("doing_state", doing_state);
            //清理时间
            jsonObject.put("clean_time", clean_time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("OtherCleaning", jsonObject);
    }


    /**
     * 我的tab 的点击事件
     */
    public static void trackMyPageClick(String activityTitle) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_title", activityTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("my_page_ck", jsonObject);
    }

    /**
     * 首次启动记录
     */
    public static void trackFirstStart(String activityState) {
        //只有第一次启动的时候记录此事件
        if (!firstStart){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("FirstStart", jsonObject);
    }


    /**
     * 通知状态记录
     */
    public static void trackNotificationState(String activity_state, String button_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activity_state);
            jsonObject.put("button_name", button_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("NotificationState", jsonObject);
    }


    /**
     * 页面浏览记录
     */
    public static void trackPageView(String pageTitle) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_title", pageTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("PageView", jsonObject);
    }

    /**
     * 页面浏览记录
     *
     * @param isFirstStart 是否第一次启动 是/否
     */
    public static void trackPageViewWithFirstStart(String pageTitle, String isFirstStart) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_title", pageTitle);
            jsonObject.put("is_firststart", isFirstStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("PageView", jsonObject);
    }


    /**
     * 图片管理记录
     *
     * @param del_pic_volume    删除图片体积
     * @param del_pic_time      删除图片时间
     */
    public static void trackAlbumManage(boolean auto_selected, int scan_pic_number, int del_pic_number, String del_pic_volume, long del_pic_time, String del_pic_state) {
        JSONObject jsonObject = new JSONObject();
        try {
//自动选中的运算(false,true)
            jsonObject.put("auto_selected", auto_selected);
            //扫面图片数
            jsonObject.put("scan_pic_number", scan_pic_number);
            //删除图片数量
            jsonObject.put("del_pic_number", del_pic_number);
            //体积
            jsonObject.put("del_pic_volume", del_pic_volume);
            //耗时
            jsonObject.put("del_pic_time", del_pic_time);
            jsonObject.put("del_pic_state", del_pic_state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackEvent("AlbumManage", jsonObject);
    }

    /**
     * 提示摘要
     *
     * @param pop_title 提示摘要文案
     */
    public static void trackPopSummary(String pop_title, String pop_click, String pop_state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pop_title", pop_title);
            jsonObject.put("pop_click", pop_click);
            jsonObject.put("pop_state", pop_state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("PopSummary", jsonObject);

    }

    /**
     * 省电页面相关的事件
     */
    public static void trackPowerSaving(String activityState, String activityResult, String openEntrance) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
            jsonObject.put("open_entrance", openEntrance);
            if (!TextUtils.isEmpty(activityResult)) {
                jsonObject.put("activity_resule", activityResult);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("PowerSaving", jsonObject);

    }


    /**
     * 进程查杀
     */
    public static void trackProcessCheck(String processState) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("process_state", processState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("ProcessCheck", jsonObject);
    }

    /**
     * 手机加速
     */
    public static void trackSpeedUp(String activityState, String activityResult, String openEntrance) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
            jsonObject.put("open_entrance", openEntrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("SpeedUp", jsonObject);
    }


    /**
     * 回到app大于30分钟事件跟踪
     */
    public static void trackRestart30min(String restart_state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("restart_state", restart_state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("restart_user_30min", jsonObject);
    }

    /**
     * 壁纸设置
     */
    public static void trackSetWallPaper(String setup_state, String launch_source) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("setup_state", setup_state);
            jsonObject.put("launch_source", launch_source);
            jsonObject.put("is_firststart", isFirstStart() ? "是" : "否");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackEvent("SetWallPaper", jsonObject);
    }

    /**
     * APP 的time跟踪
     */
    public static void trackStartAppTime(String time_type,String partType, long typeValue, String buyerStateValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("time_type", time_type);
            jsonObject.put("type_value", typeValue);
            jsonObject.put("buyer_state_value", buyerStateValue);

            jsonObject.put("start_time_num", CleanerSpUtil.INSTANCE.getStartTimeNum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("start_app_time", jsonObject);
    }


    /**
     * 停留时间
     */
    public static void trackTabStay(String pageTitle, String stayTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_title", pageTitle);
            jsonObject.put("stay_time", stayTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("TabStay", jsonObject);
    }


    public static void trackVideoCash(String activityState, String buttonName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
            jsonObject.put("button_name", buttonName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("VideoCash", jsonObject);
    }

    public static String getPageName() {
        return pageName;
    }


    /**
     * 退出弹窗记录
     */
    public static void trackExitPop(String activityState, String button_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state",activityState);
            jsonObject.put("pop_name",button_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("ExitPop", jsonObject);
    }

    public static boolean isFirstStart() {
        return firstStart;
    }

    public static void trackPermissionAuthority(String authority_type, String authority_state, String authority_way) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authority_type", authority_type);
            jsonObject.put("authority_state", authority_state);
            jsonObject.put("authority_way", authority_way);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("PermissionAuthority", jsonObject);
    }

    public static void setPageName(String pageName) {
        WebViewFixer.pageName = pageName;
    }


    public static void setFirstStart(boolean firstStart) {
        WebViewFixer.firstStart = firstStart;
    }

    public static void showWebView(DWebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }


    /**
     * 启动时间记录
     */
    public static void trackTimeStart(String activityState) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("TimeStart", jsonObject);
    }


    /**
     * 应用点击记录
     */
    public static void trackAppClick(String page, String ckModule) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("ck_module", ckModule);
            jsonObject.put("contentid", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("app_click", jsonObject);
    }

    /**
     * 应用点击记录
     */
    public static void trackAppClickContent(String page_title, String ck_module, String content_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_title", page_title);
            jsonObject.put("ck_module", ck_module);
            jsonObject.put("content_id", content_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("AppClick", jsonObject);
    }

    /**
     * 应用管理
     */
    public static void trackAppManage(String manage_type, String sortord, int del_app_num, String del_app_volume) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("manage_type", manage_type);
            jsonObject.put("sortord", sortord);
            jsonObject.put("del_app_num", del_app_num);
            jsonObject.put("del_app_volume", del_app_volume);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("AppManage", jsonObject);
    }


    /**
     * 活动渠道检测记录
     *
     * @param checkState true 记为 1，false 记为 2
     */
    public static void trackCheckActivityChannel(boolean checkState, String checkResult) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("check_state", checkState ? 1 : 2);
            jsonObject.put("check_result", checkResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("CheckActivityChannel", jsonObject);
    }

    public static void trackEventWithName(String activityState, String activityResult, String openEntrance, String btnName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
            jsonObject.put("activity_resule", activityResult);
            jsonObject.put("open_entrance", openEntrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(btnName, jsonObject);
    }

    public static void trackCleaning(String activityState, String activityResult, String openEntrance) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
            jsonObject.put("open_entrance", openEntrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("Cleaning", jsonObject);
    }


    /**
     * 手机降温
     */
    public static void trackCooling(String activityState, String activityResult, String openEntrance) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_state", activityState);
            jsonObject.put("open_entrance", openEntrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("Cooling", jsonObject);
    }

    public static void trackEvent(String event, JSONObject jsonObject) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        LogUtils.e("trackEvent event:" + event + "---jsonObject:" + jsonObject);
        if (jsonObject == null) {
            SensorsDataAPI.sharedInstance().track(event);
        } else {
            SensorsDataAPI.sharedInstance().track(event, jsonObject);
        }
    }

    /**
     * 检测记录
     */
    public static void trackDetectionClick(String detection_click) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detection_click", detection_click);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("detection_click", jsonObject);
    }

    /**
     * 检测记录
     */
    public static void trackDetectionShow(String detection_show) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detection_show", detection_show);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("detection_show", jsonObject);

    }

    /**
     * 支付宝记录
     */
    public static void trackAlipayExist(boolean exist) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("alipay_exist",exist?"已安装":"未安装");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("alipay_exist", jsonObject);
    }

    /**
     * 主页跳转到清理
     */
    public static void trackHomeClean(String home_button) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("home_button", home_button);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("home_clean", jsonObject);
    }

    /**
     * 首页积分记录
     */
    public static void trackIndexPoint(String point_state, String total_point, String add_point, String add_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("point_state", point_state);
            jsonObject.put("total_point", total_point);
            jsonObject.put("add_point", add_point);
            jsonObject.put("add_type", add_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("index_point", jsonObject);
    }


    /**
     * 任务中心点击
     */
    public static void trackMissionClick(String mission_title, String mission_source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mission_title", mission_title);
            jsonObject.put("mission_source", mission_source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("MissionClick", jsonObject);
    }

    /**
     * 清理完毕页面记录
     */
    public static void trackOverPage(String clean_over_page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clean_over_page", clean_over_page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("over_page", jsonObject);
    }

    /**
     * 页面记录
     *
     * @param page_name 页面的名称
     */
    public static void trackPageViewNamed(String page_name) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("page_name", page_name);
            jsonObject.put("isFirstStart", isFirstStart() ? "是" : "否");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("page_view", jsonObject);
    }

    /**
     * 页面记录
     */
    public static void trackPageViewWithSource(String page_name, String source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_name", page_name);
            jsonObject.put("source", source);
            jsonObject.put("isFirstStart", isFirstStart() ? "是" : "否");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("page_view", jsonObject);
    }

    /**
     * 退出应用
     */
    public static void trackQuitApp(String quit_type,String quit_page){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("quit_type",quit_type);
            jsonObject.put("quit_page",quit_page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("QuitApp", jsonObject);
    }
}
