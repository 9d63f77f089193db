/*
 * A process-wide singleton that holds one ScreenWaiter task and a Context and serves that task's
 * permission guide to the UI. Most getters read one text field from the task's PermissionGuide
 * config and fall back to an empty string, 0 or null when no task or config is set. showGuide
 * picks one of four OneRepairActivity launches from the suspended flag, the task's rules and the
 * needScan argument. replaceTask, releaseTask and destroyInstance manage the task's lifetime, and
 * finishTask reports a result flag to the task's finish callback. Obtain the instance through
 * getInstance, which also restores a missing context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.imusic.ringshow.accessibilitysuper.model.AccessibilityInternalSetting;
import com.imusic.ringshow.main.OneRepairActivity;

import java.util.ArrayList;
import java.util.List;

public class OneKeyPermissionController {
    /**
     * Status codes compared with PermissionChecker2 results; needRequestPermission treats only
     * STATUS_GRANTED as done.
     */
    public static final int STATUS_DISABLED = 1;
    public static final int STATUS_PARTIAL = 2;
    public static final int STATUS_GRANTED = 3;
    /**
     * Volatile so a suspend or resume on one thread is seen by shouldShowGuide on another. While
     * it is true, showGuide falls back to the main guide screens.
     */
    public static volatile boolean suspended;
    private static final String TAG = "OneKeyPermissionController";
    private static OneKeyPermissionController instance;
    private String extraInfo;
    private ArrayList pendingItems = null;

    private ScreenWaiter task = null;
    private Context context;
    /**
     * UI variant sent as onekey_need_ui with every guide launch. It defaults to 1 and is
     * overwritten by each showGuide call.
     */
    private int uiType = 1;


    private boolean isSingleRuleOnly() {
        // the size check has no effect on the result
        if (task.getConfig().rules.size() == 1) {
        }
        return false;
    }


    // true when some rule has no action list
    private boolean hasUnresolvedRule() {
        // A null list counts as nothing unresolved; a single rule with a null action list is
        // enough to return true.
        List<PermissionRule> list = task.getConfig().rules;
        if (list == null) return false;
        for (PermissionRule m : list) {
            if (null == m.getActionBeanList()) return true;
        }
        return false;
    }

    public void onDetach(Context context) {
    }

    public static void resume() {
        OneKeyPermissionController.suspended = false;
    }

    public static void suspend() {
        OneKeyPermissionController.suspended = true;
    }


    /**
     * The callback belongs to the task, so with no task or no callback nothing is reported.
     */
    public void finishTask(int flag) {

        if (task != null) {
            ScreenWaiter.FinishListener callback = task.getCallback();
            if (callback != null) {
                callback.onFinish(flag);
                Logger2.error(TAG, "------ onFinish ---------" + callback);
            }
        }
        new Throwable().printStackTrace();
    }

    /**
     * Releases the task, then drops both task and context, so the getters return defaults and the
     * next getInstance call supplies a new context.
     */
    public void releaseTask() {
        if (task != null) {
            task.release();
        }

        task = null;
        context = null;

    }

    public void replaceTask(ScreenWaiter task) {
        // Carries the old task's finish callback over to the new task when the new one has none,
        // so a registered listener survives a replacement. A callback already on the new task is
        // kept, and passing null clears the task.
        if (this.task != null && this.task.getCallback() != null) {
            if (task != null && task.getCallback() == null) {
                task.setCallback(this.task.getCallback());
            }
        }
        this.task = task;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context when there is one, so the singleton does not hold the passed
     * component. It falls back to the given context, then to ContextProvider when none is given.
     */
    private OneKeyPermissionController(Context context) {
        pendingItems = new ArrayList();
        if (context != null) {
            if (context.getApplicationContext() != null) {
                this.context = context.getApplicationContext();
            } else {
                this.context = context;
            }
        } else {
            this.context = ContextProvider.getInstance().getContext();
        }
    }

    /**
     * Releases the task and context before dropping the singleton; the next getInstance builds a
     * fresh one.
     */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.releaseTask();
            instance = null;
        }
    }

    /**
     * Stores the listener, or null, in PermissionFixManager's shared holder, then sends the task's
     * accessibility setting to PermissionGuideHelper. That second step needs a context and a task;
     * if either is missing, the exception is caught and printed after the holder has already been
     * set.
     */
    public void registerCallback(PermissionFixManager.FixListener callback) {
        try {
            if (callback != null) {
                PermissionFixManager.sCallbackHolder.set(callback);

            } else {
                PermissionFixManager.sCallbackHolder.set(null);

            }
            PermissionGuideHelper guideHelper = PermissionGuideHelper.getInstance(this.context.getApplicationContext());
            AccessibilityInternalSetting aS = this.task.getConfig().getAccessibilitySetting();
            guideHelper.sendInternalSetting(aS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The suspended flag and the null task are checked first, because the rule helpers dereference
     * task.
     */
    private boolean shouldShowGuide(Context context) {
        if (OneKeyPermissionController.suspended) return false;
        if (this.task == null) return false;
        if (isSingleRuleOnly()) return false;
        return !hasUnresolvedRule();
    }

    /**
     * Mapping: when the guide is allowed, guide_type is 2 and onekey_need_scan is 0 when needScan
     * is 0, else 1. Otherwise guide_type is 1 with the same scan rule. Any nonzero needScan counts
     * as a scan.
     */
    public void showGuide(Context context, int needScan, int uiType) {
        this.uiType = uiType;
        if (shouldShowGuide(context)) {
            if (needScan == 0) {
                startGuideNoScan(context);
            } else {
                startScanGuide(context);
            }
        } else {
            if (needScan == 0) {
                startMainGuide(context);
            } else {
                startMainGuideScan(context);
            }
        }
        return;
    }


    /**
     * Assumes a task with a config.
     */
    private String getTaskName() {
        return this.task.getConfig().getStateString();
    }

    /**
     * A context passed on later calls is used only while the stored one is null, for example after
     * releaseTask. That context is stored as given, not as its application context.
     */
    public static synchronized OneKeyPermissionController getInstance(Context context) {
        if (instance == null) {
            instance = new OneKeyPermissionController(context);
        }

        if (instance.getContext() == null) {
            if (context != null) {
                instance.setContext(context);
            } else {
                instance.setContext(ContextProvider.getInstance().getContext());
            }

        }
        return instance;
    }

    public String getSummary() {

        if (task != null && task.getConfig() != null) {
            return task.getConfig().getTitle();
        }
        return "";
    }


    /**
     * The accessibility setting's level, or 0 when the task, config or setting is missing.
     */
    public int getSettingLevel() {

        if (task != null) {
            PermissionGuide hostInfo = task.getConfig();
            if (hostInfo == null) {
                return 0;
            }
            AccessibilityInternalSetting aS = hostInfo.getAccessibilitySetting();
            if (aS == null) {
                return 0;
            }
            return aS.getLevel();
        }
        return 0;


    }


    public String getRuleTextAt(int postion) {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getIdAt(postion);
        }
        return "";
    }

    /**
     * Counts the config's ids; pairs with getRuleTextAt for indexing.
     */
    public int getRuleCount() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getIdCount();
        }
        return 0;
    }

    /**
     * Like several getters below, it returns a config field with a different name: getTitle gives
     * the config's brand.
     */
    public String getTitle() {

        if (task != null && task.getConfig() != null) {
            return task.getConfig().getBrand();
        }
        return "";
    }

    public String getTitleAt(int postion) {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getText(postion);
        }
        return "";
    }

    public String getDescription() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getSuffix();
        }
        return "";
    }

    public String getHint() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getPrefix();
        }
        return "";
    }

    /**
     * Four-way choice. left with rule gives the config id, left alone gives the config text, right
     * with rule gives the config title, and right alone gives the config hint, all at the given
     * position.
     */
    public String pickText(boolean left, boolean rule, int postion) {
        if (left) {
            if (rule) {
                return getRuleTextAt(postion);
            }
            return getTitleAt(postion);

        } else {
            if (rule) {
                return getRuleAt(postion);
            }
            return getHeaderAt(postion);

        }

    }

    public boolean isTaskNull() {
        return task == null;
    }


    /**
     * Assumes a task with a non-null rule list. It returns true at the first rule whose status,
     * queried with 3, is not STATUS_GRANTED, and false when every rule is granted or the list is
     * empty. The status is queried twice per rule, once for the log.
     */
    public boolean needRequestPermission() {
        Log.e("PermissionTest", "mPermissionRuleBeanList = " + task.getConfig().rules.toString());
        for (PermissionRule permissionRuleBean : task.getConfig().rules) {
            Log.e("PermissionTest", "----------needRequestPermission----------");
            Log.e("PermissionTest", permissionRuleBean.getTitle() + " = " + PermissionChecker2.getPermissionStatus(context, permissionRuleBean.getType(), 3));

            if (PermissionChecker2.getPermissionStatus(context, permissionRuleBean.getType(), 3) != STATUS_GRANTED) {
                return true;
            }
        }

        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the stored
     * application context. Any exception from startActivity is printed and swallowed.
     */
    public static void startRepairActivity(Context context) {
        try {
            Intent i = new Intent();

            i.setClass(context, OneRepairActivity.class);

            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same launch as startRepairActivity plus three extras: guide_type 2, onekey_need_scan 1 and
     * the current uiType.
     */
    public void startScanGuide(Context context) {

        try {
            Intent i = new Intent();
            i.setClass(context, OneRepairActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("guide_type", 2);
            i.putExtra("onekey_need_scan", 1);
            i.putExtra("onekey_need_ui", this.uiType);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startMainGuide(Context context) {
        try {
            Intent i = new Intent();
            i.setClass(context, OneRepairActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("guide_type", 1);
            i.putExtra("onekey_need_scan", 0);
            i.putExtra("onekey_need_ui", this.uiType);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void launchRepair(Context context) {
        startRepairActivity(context);
    }

    /**
     * Uses the stored context and does nothing once releaseTask has cleared it.
     */
    public void launchRepairWithContext() {
        if (this.context != null) {
            startRepairActivity(this.context);
        }
    }

    public void startMainGuideScan(Context context) {
        try {
            Intent i = new Intent();
            i.setClass(context, OneRepairActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("guide_type", 1);
            i.putExtra("onekey_need_scan", 1);
            i.putExtra("onekey_need_ui", this.uiType);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startGuideNoScan(Context context) {
        try {
            Intent i = new Intent();
            i.setClass(context, OneRepairActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("guide_type", 2);
            i.putExtra("onekey_need_scan", 0);
            i.putExtra("onekey_need_ui", this.uiType);
            context.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored only for getExtraInfo.
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Context getContext() {
        return context;
    }

    public void reset() {
    }

    /**
     * Reads the config's getTitleAt value; pickText uses it for right-side rule text.
     */
    public String getRuleAt(int postion) {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getTitleAt(postion);
        }
        return "";
    }

    public String getHeader() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getRomName();
        }
        return "";
    }

    public String getHeaderAt(int postion) {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getHintAt(postion);
        }
        return "";
    }

    public String getFooter() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getOsVersion();
        }
        return "";
    }

    public String getSubtitle() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getModel();
        }
        return "";
    }

    public String getButtonText() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getSummary();
        }
        return "";
    }

    public String getActionText() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getLabel();
        }
        return "";
    }

    public String getStepAt(int postion) {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getKeyAt(postion);
        }
        return "";
    }

    /**
     * Returns the config's own rules field, or null without a task or config.
     */
    public List getRuleList() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().rules;
        }
        return null;
    }

    public String getIconName() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getFooter();
        }
        return "";
    }

    public String getPackageLabel() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getHeader();
        }
        return "";
    }

    public String getAppName() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getNote();
        }
        return "";
    }


    public String getVersionName() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getDetail();
        }
        return "";
    }

    public String getDeviceModel() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getHint();
        }
        return "";
    }

    public String getOsVersion() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getDescription();
        }
        return "";
    }

    public String getBrand() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getTip();
        }
        return "";
    }

    public String getManufacturer() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getVersionName();
        }
        return "";
    }

    public String getLevelName() {
        if (task != null && task.getConfig() != null) {
            return task.getConfig().getSubtitle();
        }
        return "";
    }


    public String getExtraInfo() {
        return extraInfo;
    }
}
