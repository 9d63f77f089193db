package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorvaria.cleaner.module.permission.CommonPermissionDialog;
import com.lorvaria.cleaner.module.permission.FirstStartHomePermissionDialog;
import com.lorvaria.cleaner.module.permission.FirstStartPermissionStyle3Dialog;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PermissionManager {

    public static final int GROUP_A = 0;

    public static final int GROUP_B = 1;

    public static final int GROUP_C = 2;

    public static final long ONE_DAY_MILLIS = 86400000L;

    public interface PermissionCallback {
        int RESULT_GRANTED = 1;

        int RESULT_DENIED = 2;

        int RESULT_SKIPPED = 3;

        int RESULT_CODE_4 = 4;

        int RESULT_CODE_5 = 5;

        void askPermissionResult(int result);
    }

    private static final HashMap<String, String> permissionLabels = new HashMap<>();

    static {
         permissionLabels.put(StringDecoder.decode(""), StringDecoder.decode(""));
         permissionLabels.put(StringDecoder.decode(""), StringDecoder.decode(""));
         permissionLabels.put(StringDecoder.decode(""), StringDecoder.decode(""));
         permissionLabels.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public  static HashMap getPermissionLabels() {
        return permissionLabels;
    }

    public static void checkPermissions(Fragment fragment, final PermissionCallback callBack) {
        if (fragment == null || !fragment.isAdded()) {
            if (callBack != null) {
                callBack.askPermissionResult(PermissionCallback.RESULT_DENIED);
            }
            return;
        }


        final PermissionChecker permissionChecker = new PermissionChecker(fragment);
        if (
                permissionChecker.isGranted(StringDecoder.decode(""))
                        && permissionChecker.isGranted(StringDecoder.decode(""))) {
            callBack.askPermissionResult(PermissionCallback.RESULT_GRANTED);
        } else {
            callBack.askPermissionResult(PermissionCallback.RESULT_DENIED);
        }
    }


    public static void requestPermissionsWithDialog(final FragmentActivity activity,final PermissionCallback callback,int... permissionGroup){
        requestPermissions(activity,result->{
            if(result == PermissionCallback.RESULT_GRANTED){
                callback.askPermissionResult(PermissionCallback.RESULT_GRANTED);
            }else{
                Dialog dialog = new CommonPermissionDialog(activity,callback,permissionGroup);
                try {
                    dialog.show();
                } catch (Exception e){
                    e.printStackTrace();
                    callback.askPermissionResult(PermissionCallback.RESULT_DENIED);
                }

            }

        },permissionGroup);
    }

    public static boolean dialogShowing = false;

    public static boolean showFirstStartHomeDialog(final FragmentActivity activity,final PermissionCallback callback, Observer<FirstStartHomePermissionDialog> dialogObserver){
        if(AppPreferences.isFirstStartHomeApp(activity) && !AppPreferences.isShowNoPermissionDialog(activity)){
            FirstStartHomePermissionDialog firstStartHomePermissionDialog = new FirstStartHomePermissionDialog(activity,(result)->{
                callback.askPermissionResult(result);
                AppPreferences.setIsFirstStartHomeApp(activity,false);
                dialogShowing = false;
            });
            if(!dialogShowing){
                try{
                    firstStartHomePermissionDialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                    callback.askPermissionResult(PermissionCallback.RESULT_DENIED);
                    return true;
                }

                dialogObserver.onChanged(firstStartHomePermissionDialog);
                dialogShowing = true;
            }

            return true;
        }else{
            return false;
        }
    }

    public static void handleFirstStart(FragmentActivity activity,boolean deviceMatch,final PermissionCallback callback) {
        try {
            if (deviceMatch) {
                if (!AppPreferences.isFirstStartApp(activity)) {

                    PermissionChecker permissionChecker = new PermissionChecker(activity);
                    if (permissionChecker.isGranted(StringDecoder.decode("")) &&
                            permissionChecker.isGranted(StringDecoder.decode("")) &&
                            permissionChecker.isGranted(StringDecoder.decode(""))) {
                        LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));
                        initUmengSdk();
                        PermissionEvent permissionEvent = new PermissionEvent(new ArrayList<String>(Arrays.asList(new String[]{StringDecoder.decode("")})));
                        EventBus.getDefault().post(permissionEvent);
                        callback.askPermissionResult(PermissionCallback.RESULT_GRANTED);
                        return;
                    } else {
                        LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));
                        TimingReporter.logPrimaryStage(true);

                        initUmengSdk();
                        requestAllPermissions(activity, callback);
                        PermissionEvent permissionEvent2 = new PermissionEvent(new ArrayList<String>(Arrays.asList(new String[]{StringDecoder.decode("")})));
                        EventBus.getDefault().post(permissionEvent2);
                    }
                } else {
                    LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));
                    TimingReporter.logPrimaryStage(true);
                    initUmengSdk();
                    PermissionEvent permissionEvent3 = new PermissionEvent(new ArrayList<String>(Arrays.asList(new String[]{StringDecoder.decode("")})));
                    EventBus.getDefault().post(permissionEvent3);
                    requestAllPermissions(activity, callback);
                }

            } else {
                if (AppPreferences.isUserProtocol(activity)) {
                    LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));
                    EventBus.getDefault().post(new PermissionEvent(new ArrayList<String>(Arrays.asList(new String[]{StringDecoder.decode("")}))));
                    initUmengSdk();
                    requestIfDayElapsed(activity, callback);
                } else {
                    LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));

                    new FirstStartPermissionStyle3Dialog(activity,(result)->{
                        initUmengSdk();
                        requestAllPermissions(activity,callback);
                        PermissionEvent permissionEvent = new PermissionEvent(new ArrayList<String>(Arrays.asList(new String[]{StringDecoder.decode("")})));
                        EventBus.getDefault().post(permissionEvent);
                        return null;
                    }).show();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
            LegacyLogger.logAndReport(StringDecoder.decode(""),StringDecoder.decode("")+e.getMessage());
            callback.askPermissionResult(PermissionCallback.RESULT_DENIED);
            TimingReporter.logPrimaryStage(false);
            PermissionEvent permissionEvent3 = new PermissionEvent(new ArrayList<String>(Arrays.asList(new String[]{StringDecoder.decode("")})));
            EventBus.getDefault().post(permissionEvent3);

        }
    }
    private static void checkAndRequest(FragmentActivity activity,final PermissionCallback callback) {
        PermissionChecker permissionChecker = new PermissionChecker(activity);
        if (permissionChecker.isGranted(StringDecoder.decode("")) &&
                permissionChecker.isGranted(StringDecoder.decode("")) &&
                permissionChecker.isGranted(StringDecoder.decode(""))) {

            callback.askPermissionResult(PermissionCallback.RESULT_GRANTED);
        } else {
            requestAllPermissions(activity,callback);
        }
        TimingReporter.logPrimaryStage(true);
    }
    private static void requestIfDayElapsed(FragmentActivity activity,final PermissionCallback callback) {
        PermissionChecker permissionChecker = new PermissionChecker(activity);
        if (permissionChecker.isGranted(StringDecoder.decode("")) &&
                permissionChecker.isGranted(StringDecoder.decode("")) &&
                permissionChecker.isGranted(StringDecoder.decode(""))) {

            callback.askPermissionResult(PermissionCallback.RESULT_GRANTED);
        } else {

            long currentTime = System.currentTimeMillis();
            long lastCheckPermissionTime = AppPreferences.getAdStartLastCheckPermissionTime(activity);

            if(currentTime - lastCheckPermissionTime > ONE_DAY_MILLIS){
                LegacyLogger.logAndReport(StringDecoder.decode(""),StringDecoder.decode(""));
                AppPreferences.setAdStartLastCheckPermissionTime(activity,currentTime);
                requestAllPermissions(activity,callback);
            }else{
                LegacyLogger.logAndReport(StringDecoder.decode(""),StringDecoder.decode(""));
                callback.askPermissionResult(PermissionCallback.RESULT_SKIPPED);
            }

        }

        TimingReporter.logPrimaryStage(true);
    }
    public static void initUmengSdk() {
        LegacyLogger.logAndReport(StringDecoder.decode(""),StringDecoder.decode(""));
        UMConfigure.setLogEnabled(false);

        UMConfigure.init(AppContext2.getContext(), StringDecoder.decode(""), ChannelReader.getChannel(AppContext2.getContext()), UMConfigure.DEVICE_TYPE_PHONE,
                "");
    }

    public static void requestAllPermissions(FragmentActivity activity,final PermissionCallback callback) {
        requestPermissions(activity,callback,GROUP_A,GROUP_B,GROUP_C);
    }

    public static void requestBasicPermissions(FragmentActivity activity,final PermissionCallback callback) {
        requestPermissions(activity,callback,GROUP_A,GROUP_B);
    }

    public static void requestIfMissing(FragmentActivity activity,final PermissionCallback callback) {
        PermissionChecker permissionChecker = new PermissionChecker(activity);
        if (permissionChecker.isGranted(StringDecoder.decode("")) &&
                permissionChecker.isGranted(StringDecoder.decode(""))) {
            callback.askPermissionResult(PermissionCallback.RESULT_GRANTED);
        } else {
            requestPermissions(activity,callback,GROUP_B);
        }
    }

    public static void requestPermissions(FragmentActivity activity,final PermissionCallback callback, int... permissionGroup) {


        final ArrayList<String> permissionList = new ArrayList<>();
        for (int i : permissionGroup) {
            if (i == GROUP_A) {
                permissionList.add(StringDecoder.decode(""));
            } else if (i == GROUP_B) {
                permissionList.add(StringDecoder.decode(""));
                permissionList.add(StringDecoder.decode(""));
            } else if (i == GROUP_C) {
                permissionList.add(StringDecoder.decode(""));
            }
        }

        final PermissionChecker permissionChecker = new PermissionChecker(activity);
        String[] pers = new String[permissionList.size()];
        final String[] permissions = permissionList.toArray(pers);
        permissionChecker.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) {
                            callback.askPermissionResult(PermissionCallback.RESULT_GRANTED);
                        } else {

                            permissionChecker.shouldShowRequestPermissionRationale(activity,permissions).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if(aBoolean){
                                        callback.askPermissionResult(PermissionCallback.RESULT_DENIED);
                                    }else{
                                        callback.askPermissionResult(PermissionCallback.RESULT_SKIPPED);
                                    }
                                }
                            });

                        }
                        for(int i = 0 ; i < permissionList.size() ; i++){
                            String per = permissionList.get(i);
                            EventTracker4.trackPermissionAuthority((String)PermissionManager.getPermissionLabels().get(per),permissionChecker.isGranted(per)? StringDecoder.decode(""): StringDecoder.decode(""),StringDecoder.decode(""));
                        }

                    }
                });
    }

    public static boolean isRationaleNeeded(Activity activity,boolean ifReject){
        return false;
    }
}
