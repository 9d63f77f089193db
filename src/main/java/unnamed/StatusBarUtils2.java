package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 状态栏辅助类
 * <br />
 * <br />
 * 使系统状态栏透明或者纯色 <br />
 * 修改布局位置
 * 
 */
public class StatusBarUtils2 {

    /**
     * 纯色状态栏
     * 
     */
    public static void setStatusBarColor2(Activity activity,int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(color);
            } else {
                SystemBarTintManager utils = null;
                try {
                    utils = new SystemBarTintManager(activity);
                    utils.setStatusBarTintEnabled(true);
                    utils.setStatusBarTintColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
    
    /**
     * 纯色状态栏 <br />
     * 支持设置图标颜色
     * 
     * @param activity 窗口
     * @param isUseBlackFont - 是否使用黑色字体,仅在6.0及以上系统有效。
     * @param colorM - 6.0及以上系统的状态栏颜色
     * @param colorL - 6.0以下系统使用的颜色
     */
    public static void setTranslucentStatusBar(@NonNull Activity activity,boolean isUseBlackFont, int colorM, int colorL) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                window.setStatusBarColor(colorM);
                if(isUseBlackFont){
                    enableLightStatusBar(activity);
                }
            }else{
                window.setStatusBarColor(colorL);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager utils = null;
            try {
                utils = new SystemBarTintManager(activity);
                utils.setStatusBarTintEnabled(true);
                utils.setTintColor(colorL);
            } catch (Exception e) {
            }
        }
    }

    public static <T extends ViewGroup.MarginLayoutParams>void setViewTopMargin(Activity activity,View view) {
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            params.topMargin = statusBarHeight;
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void enableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
    }
    public static void disableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility()
                    & (~ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            decorView.setSystemUiVisibility(vis);
        }
    }

    
    /** 透明状态栏 */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                SystemBarTintManager utils = null;
                try {
                    utils = new SystemBarTintManager(activity);
                    utils.setStatusBarTintEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 状态栏高度
     */
    private static int statusBarHeight;

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        if(statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }

        return statusBarHeight;
    }

    public static void initStatusBarHeight(Activity activity){
        if(statusBarHeight <= 0) {
            Rect rect = new Rect();
            Window window = activity.getWindow();
            View view = window.getDecorView();
            view.getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;

            if(statusBarHeight <= 0) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    /**
     * 增加状态栏高度的外边距
     * 此处仅支持设置在FrameLayout根布局中
     */
    public static void addTopMargin(Activity activity){
        int statusBarHeight = getStatusBarHeight(activity);
        View contentView = activity.findViewById(android.R.id.content);
        if(contentView instanceof ViewGroup){
            View child = ((ViewGroup)contentView).getChildAt(0);
            if(child != null){
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)child.getLayoutParams();
                params.topMargin = statusBarHeight;
                child.setLayoutParams(params);
            }
        }
    }

    /**
     * 取消状态栏高度的外边距
     */
    public static void removeTopMargin(Activity activity){
        int statusBarHeight = getStatusBarHeight(activity);
        View contentView = activity.findViewById(android.R.id.content);
        if(contentView instanceof ViewGroup){

            View child = ((ViewGroup)contentView).getChildAt(0);
            if(child != null){
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                if(params != null && params.topMargin >= statusBarHeight){
                    params.topMargin = params.topMargin - statusBarHeight;
                    child.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * 为 View 增加指定状态栏高度
     * @param activity 窗口
     * @param view view
     * @param extraHeight 要增加的额外高度
     */
    public static void setViewHeightWithStatusBar(Activity activity,View view,int extraHeight){
        try{
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = statusBarHeight + extraHeight;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void setHeightWithStatusBar(Activity activity,View view){
        setViewHeightWithStatusBar(activity,view,0);
    }

    public static void setWindowStatusBarColor(Window window, int colorM, int colorL) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                window.setStatusBarColor(colorM);
            }else{
                window.setStatusBarColor(colorL);
            }
        }
    }

    /**
     * 将view的topPadding值增加为状态栏高度。
     * @param activity 窗口
     * @param view view
     */
    public static void setViewPaddingTop(Activity activity, View view) {
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(),
                    view.getPaddingBottom());
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
