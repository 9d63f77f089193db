package unnamed;

import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cleaner pages' analytics events (page views, clicks, feature states, pop-ups, permission
 * results), built with the event names and property keys of {@link EventTracker3} and sent
 * through it, or sent by the matching event of {@link WebViewFixer}. It also keeps the current
 * page name and entry source that pages report with.
 */
public class EventTracker4 {

    private static final String KEY_DURATION = StringDecoder.decode("");
    private static final String YES = "是";
    private static final String NO = "否";

    private static String source = "";
    private static String pageName = "";
    private static boolean firstStart;

    /**
     * Where the current feature page was entered from.
     */
    public static String getSource() {
        return source;
    }

    public static void setSource(String entrySource) {
        source = entrySource == null ? "" : entrySource;
    }

    /**
     * The page the current events belong to.
     */
    public static String getPageName() {
        return pageName;
    }

    public static void setPageName(String name) {
        pageName = name == null ? "" : name;
    }

    /**
     * Whether this run is the app's first start, reported with the launch events.
     */
    public static void setFirstStart(boolean first) {
        firstStart = first;
    }

    /**
     * Lets the pages in the web view send their events through the analytics SDK.
     */
    public static void showWebView(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true);
        }
    }

    public static void track(String event) {
        EventTracker3.track(event);
    }

    public static void track(String pointState, String totalPoint, String addPoint, String addType) {
        trackIndexPoint(pointState, totalPoint, addPoint, addType);
    }

    /**
     * The phone score shown on the home page, and the item that changed it.
     */
    public static void trackIndexPoint(String pointState, String totalPoint, String addPoint, String addType) {
        WebViewFixer.trackIndexPoint(pointState, totalPoint, addPoint, addType);
    }

    public static void trackEvent(String event) {
        EventTracker3.track(event);
    }

    public static void trackEvent(String event, JSONObject properties) {
        EventTracker3.trackJsonEvent(event, properties);
    }

    public static void trackEvent(String event, String activityState) {
        EventTracker3.trackStateEvent(event, activityState);
    }

    public static void trackEvent(String event, String activityState, String openEntrance) {
        EventTracker3.trackEvent(event, activityState, openEntrance);
    }

    public static void trackProperties(String event, JSONObject properties) {
        EventTracker3.trackJsonEvent(event, properties);
    }

    public static void trackSimpleEvent(String event) {
        EventTracker3.track(event);
    }

    public static void trackFeatureStart(String event) {
        EventTracker3.track(event);
    }

    public static void trackFeatureEntry(String event, String activityState, String openEntrance) {
        EventTracker3.trackEvent(event, activityState, openEntrance);
    }

    public static void trackEntryPage(String event, String activityState, String openEntrance, String activityResult) {
        EventTracker3.trackActivityState(event, activityState, activityResult, openEntrance);
    }

    public static void trackSourcePage(String event, String activityState, String launchSource) {
        EventTracker3.trackEventPairs(event, EventTracker3.LaunchSourceKeys.activityState, activityState,
                EventTracker3.LaunchSourceKeys.launchSource, launchSource == null ? "" : launchSource);
    }

    public static void trackSource(String event, String pageSource) {
        EventTracker3.trackEventPairs(event, EventTracker3.PageKeys.source, pageSource == null ? "" : pageSource);
    }

    /**
     * A state of a feature with where it was started from and how long it took, in milliseconds.
     */
    public static void trackDuration(String event, String launchSource, String activityState, long duration) {
        EventTracker3.trackEventPairs(event, EventTracker3.LaunchSourceKeys.launchSource, launchSource == null ? "" : launchSource,
                EventTracker3.LaunchSourceKeys.activityState, activityState, KEY_DURATION, String.valueOf(duration));
    }

    public static void trackOtherCleaning(String event, String launchSource, String activityState, long duration) {
        trackDuration(event, launchSource, activityState, duration);
    }

    public static void trackDailyStatus(String event, String activityState) {
        EventTracker3.trackStateEvent(event, activityState);
    }

    public static void trackWithState(String event, String isFirstStart) {
        EventTracker3.trackEventPairs(event, EventTracker3.SetupStateKeys.isFirststart, isFirstStart);
    }

    public static void trackLaunchSource(String launchSource) {
        EventTracker3.trackEventPairs(EventTracker3.EventNames.FIRST_START,
                EventTracker3.SetupStateKeys.launchSource, launchSource,
                EventTracker3.SetupStateKeys.isFirststart, firstStart ? YES : NO);
    }

    public static void trackFirstStart(String activityState) {
        EventTracker3.trackStateEvent(EventTracker3.EventNames.FIRST_START, activityState);
    }

    public static void trackHomeClean(String activityState) {
        EventTracker3.trackStateEvent(EventTracker3.EventNames.CLEANING, activityState);
    }

    public static void trackCleanPage(String activityState, String activityResult, String openEntrance) {
        EventTracker3.trackActivityState(EventTracker3.EventNames.CLEANING, activityState, activityResult, openEntrance);
    }

    public static void trackCoolPage(String activityState, String activityResult, String openEntrance) {
        EventTracker3.trackActivityState(EventTracker3.EventNames.COOLING, activityState, activityResult, openEntrance);
    }

    public static void trackSpeedUp(String activityState, String activityResult, String openEntrance) {
        EventTracker3.trackActivityState(EventTracker3.EventNames.SPEED_UP, activityState, activityResult, openEntrance);
    }

    public static void trackSetWallPaper(String activityState, String openEntrance) {
        EventTracker3.trackEvent(EventTracker3.EventNames.SET_WALL_PAPER, activityState, openEntrance);
    }

    public static void trackPermissionAuthority(String authorityType, String authorityState, String authorityWay) {
        EventTracker3.trackEventPairs(EventTracker3.EventNames.PERMISSION_AUTHORITY,
                EventTracker3.AuthorityKeys.authorityType, authorityType,
                EventTracker3.AuthorityKeys.authorityState, authorityState,
                EventTracker3.AuthorityKeys.authorityWay, authorityWay);
    }

    /**
     * A click on a button of the quit pop-up.
     */
    public static void trackExitPop(String popTitle, String popClick) {
        EventTracker3.trackEventPairs(EventTracker3.EventNames.POP_CLICK,
                EventTracker3.PopClickKeys.popTitle, popTitle,
                EventTracker3.PopClickKeys.popClick, popClick);
    }

    public static void trackDetectionShow(String popTitle) {
        EventTracker3.trackEventPairs(EventTracker3.EventNames.POP_SHOW, EventTracker3.PopKeys.popTitle, popTitle);
    }

    public static void trackDetectionClick(String popTitle) {
        EventTracker3.trackEventPairs(EventTracker3.EventNames.POP_CLICK, EventTracker3.PopClickKeys.popTitle, popTitle);
    }

    public static void trackAppClick(String page, String ckModule) {
        EventTracker3.trackClick(page, ckModule);
    }

    public static void trackAppClickContent(String page, String ckModule, String contentId) {
        EventTracker3.trackClick(page, ckModule, contentId);
    }

    public static void trackClick(String page, String ckModule) {
        EventTracker3.trackClick(page, ckModule);
    }

    public static void trackClick(String page, String ckModule, String contentId) {
        EventTracker3.trackClick(page, ckModule, contentId);
    }

    public static void trackAction(String ckName) {
        EventTracker3.trackEventPairs(EventTracker3.EventNames.APP_CLICK, EventTracker3.CkNameKeys.ckName, ckName);
    }

    public static void trackSecondaryClick(String event, String buttonName) {
        EventTracker3.trackEventPairs(event, EventTracker3.ActivityButtonNameKeys.buttonName, buttonName);
    }

    public static void trackMissionClick(String event, String buttonName) {
        EventTracker3.trackEventPairs(event, EventTracker3.ActivityButtonNameKeys.buttonName, buttonName);
    }

    public static void trackPageView(String pageTitle) {
        EventTracker3.trackPageView(pageTitle, source);
    }

    public static void trackPageViewNamed(String pageTitle) {
        EventTracker3.trackPageView(pageTitle, source);
    }

    public static void trackPage(String pageTitle) {
        EventTracker3.trackPageView(pageTitle, source);
    }

    public static void trackPageShow(String pageTitle) {
        EventTracker3.trackPageView(pageTitle, source);
    }

    public static void trackEnter(String pageTitle) {
        EventTracker3.trackPageView(pageTitle, source);
    }

    public static void trackOverPage(String pageTitle) {
        EventTracker3.trackPageView(pageTitle, source);
    }

    /**
     * The title of the item the user opened, sent with the events of the page it opens.
     */
    public static void trackTitle(String title) {
        EventTracker3.setSceneTitle(title);
    }

    /**
     * A property sent with every later event.
     */
    public static void trackProperty(String key, String value) {
        try {
            JSONObject property = new JSONObject();
            property.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(property);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The result of asking the server for the user's attribution channel.
     */
    public static void trackCheckActivityChannel(boolean success, String detail) {
        WebViewFixer.trackCheckActivityChannel(success, detail);
    }
}
