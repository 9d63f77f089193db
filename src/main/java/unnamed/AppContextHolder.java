package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.lorvaria.base.CommonApp;

import java.util.UUID;

/**
 * The app-wide context and the settings of the game module (its app id, server, image loader,
 * user), plus a few helpers that need only a context.
 */
public class AppContextHolder {

    private static final String PREFS_NAME = "app_context_holder";
    private static final String KEY_CLIENT_IID = "client_iid";

    private static String appId;
    private static String appHost;
    private static long uid;
    private static ImageLoader imageLoader = new FallbackImageLoader();
    private static Context context;
    private static Application application;
    private static boolean debug;
    private static boolean mute;
    private static boolean quitGameConfirm;
    private static boolean screenOn;
    private static ResultCallback resultCallback;
    private static GameListener gameListener;
    private static PairCallback pairCallback;
    private static DataListener dataListener;
    private static StateListener stateListener;
    private static EventListener eventListener;

    /**
     * The context the game module was started with, else the app's.
     */
    public static Context getContext() {
        return context != null ? context : CommonApp.getInstance().getContext();
    }

    public static void setContext(Context gameContext) {
        context = gameContext;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setMute(boolean isMute) {
        mute = isMute;
    }

    public static void setQuitGameConfirm(boolean confirm) {
        quitGameConfirm = confirm;
    }

    public static void setScreenOn(boolean keepScreenOn) {
        screenOn = keepScreenOn;
    }

    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    public static GameListener getGameListener() {
        return gameListener;
    }

    public static void setGameListener(GameListener listener) {
        gameListener = listener;
    }

    public static void setPairCallback(PairCallback callback) {
        pairCallback = callback;
    }

    public static void setDataListener(DataListener listener) {
        dataListener = listener;
    }

    public static void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public static void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public static Context getAppContext() {
        return getContext();
    }

    /**
     * The activity currently on top of this process, or null.
     */
    public static Activity getTopActivity(Context context) {
        return LifecycleCallback.getTopActivity();
    }

    /**
     * The launcher icon of the given package as a bitmap, for a notification's large icon; null
     * when the package or its icon cannot be read.
     */
    public static Bitmap getLargeIcon(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return appIcon(context, packageName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The launcher icon of the given package as a bitmap.
     */
    static Bitmap appIcon(Context context, String packageName) throws PackageManager.NameNotFoundException {
        Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        int width = Math.max(icon.getIntrinsicWidth(), 1);
        int height = Math.max(icon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return bitmap;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /**
     * The game module's server address.
     */
    public static String getServerHost() {
        return appHost;
    }

    public static void setAppHost(String host) {
        appHost = host;
    }

    /**
     * The game account's user id; 0 while no game account is signed in.
     */
    public static long getUid() {
        return uid;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader != null ? loader : new FallbackImageLoader();
    }

    /**
     * An id of this installation, made once and kept.
     */
    public static synchronized String getClientIid() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String iid = prefs.getString(KEY_CLIENT_IID, null);
        if (iid == null) {
            iid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_IID, iid).apply();
        }
        return iid;
    }
}
