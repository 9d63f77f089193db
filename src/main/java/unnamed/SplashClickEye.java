package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.csjcore.TTSplashUtil;

/**
 * 介绍: 开屏点睛管理者
 */
public class SplashClickEye {

    private static final String tag = StringDecoder.decode("");

    private static final int STATE_HIDDEN = 0;
    private static final int STATE_SHOWN = 1;
    private static volatile SplashClickEye instance;

    /**
     * 开屏广告
     */
    private TTSplashAd splashAd;

    /**
     * splash根布局
     */
    private View splashView;

    /**
     * 用于记录开屏view位置
     */
    private int[] screenLocation = new int[2];

    /**
     * splash布局width
     */
    private int viewWidth;

    /**
     * splash布局height
     */
    private int viewHeight;

    /**
     * 是否attach到window
     */
    private boolean attached = false;

    /**
     * 眼睛的宽和高
     */
    private int eyeWidth;
    private int eyeHeight;

    /**
     * 点睛移动到窗口的位置margin
     */
    private int marginX;
    private int marginY;

    /**
     * 点睛移动到窗口的显示方位
     * 0：左侧
     * 1：右侧
     */
    private int gravity;

    /**
     * 开屏点睛移动动画时间
     */
    private int animDuration;

    private SplashClickEye() {
        //计算眼睛大小
        computeEyeSize();

        //默认边距
        marginX = PxUtils.dip2px(16.0F);
        marginY = PxUtils.dip2px(100.0F);
        //默认显示在右侧
        gravity = 1;
        //默认动画时间
        animDuration = 300;
    }

    public static int getAnimDuration(SplashClickEye eye) {
        return eye.animDuration;
    }

    public static int getEyeWidth(SplashClickEye eye) {
        return eye.eyeWidth;
    }

    public static int getEyeHeight(SplashClickEye eye) {
        return eye.eyeHeight;
    }

    public static SplashClickEye getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SplashClickEye.class) {
            if (instance != null) {
                return instance;
            }

            instance = new SplashClickEye();
            return instance;
        }
    }

    /**
     * //计算眼睛大小
     */
    private void computeEyeSize() {
        //取出屏幕短边
        final int shortEdge = Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());

        //判断是否设置了点睛宽高，未设置则按屏幕短边计算
        if (splashAd != null && splashAd.getSplashClickEyeSizeToDp() != null) {
            eyeWidth = PxUtils.dip2px(splashAd.getSplashClickEyeSizeToDp()[0]);
            eyeHeight = PxUtils.dip2px(splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            eyeWidth = Math.round(shortEdge * 0.3f);
            eyeHeight = Math.round(eyeWidth * 16 / 9);
        }
    }

    public void reset() {
        this.splashAd = null;
        this.splashView = null;
    }

    public TTSplashAd getSplashAd() {
        return splashAd;
    }

    public boolean isAttached() {
        return attached;
    }

    public void attach(TTSplashAd splashAd, View splashView, View root) {
        this.splashAd = splashAd;
        this.splashView = splashView;

        //获取开屏view在整个屏幕的位置
        splashView.getLocationOnScreen(screenLocation);
        viewWidth = root.getWidth();
        viewHeight = root.getHeight();

        computeEyeSize();
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    /**
     * 移动到实际眼睛的位置
     */
    public ViewGroup moveEyeTo(View eyeIcon, ViewGroup root, ViewGroup realEyeContainer, AnimationListener listener) {
        if (eyeIcon == null || realEyeContainer == null) {
            return null;
        }

        //记录眼睛开始移动位置的位置
        int[] eyeIconInitialLocation = new int[2];
        eyeIcon.getLocationOnScreen(eyeIconInitialLocation);

        Context mContext = realEyeContainer.getContext();

        //1.重新布局
        int initialWidth = eyeIcon.getWidth();
        int initialHeight = eyeIcon.getHeight();

        // root尚未测量时使用记录的splash布局宽高
        int w = root.getWidth() == 0 ? viewWidth : root.getWidth();
        int h = root.getHeight() == 0 ? viewHeight : root.getHeight();
        int de = eyeWidth;
        int dw = eyeHeight;
        // 需要缩放的尺寸
        float scaleX = (1.0f * de / initialWidth);
        float scaleY = (1.0f * dw / initialHeight);
        // 最终位置。
        int endX;
        int endY;
        if (gravity == 0) {
            endX = marginX;
        } else {
            endX = w - marginX - eyeWidth;
        }
        endY = h - marginY - eyeHeight;

        TTSplashUtil.removeFromParent(eyeIcon);

        //为了方便设置layoutParam
        root.addView(eyeIcon, new FrameLayout.LayoutParams(initialWidth, initialHeight));

        // 包裹一层，避免move时候x，y和LayoutParam的相互影响
        FrameLayout wrapper = new FrameLayout(mContext);

        // 缩放并移动到目标位置
        eyeIcon.setPivotX(0);
        eyeIcon.setPivotY(0);
        eyeIcon.animate().scaleX(scaleX).scaleY(scaleY).x(endX).y(endY)
                .setInterpolator(new OvershootInterpolator(0)).setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        //2、调用开屏点睛动画开始接口
                        if (listener != null) {
                            listener.onStart(animDuration);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //删除缩放过的icon
                        TTSplashUtil.removeFromParent(eyeIcon);
                        eyeIcon.setScaleX(1.0f);
                        eyeIcon.setScaleY(1.0f);
                        eyeIcon.setX(0);
                        eyeIcon.setY(0);

                        int[] tempLocation = new int[2];
                        realEyeContainer.getLocationOnScreen(tempLocation);

                        //减去容器的偏移量,计算出相应的位移坐标
                        float translationX = (endX - tempLocation[0]) + eyeIconInitialLocation[0];
                        float translationY = (endY - tempLocation[1]) + eyeIconInitialLocation[1];

                        wrapper.addView(eyeIcon, -1, -1);

                        //还原wrapper大小
                        FrameLayout.LayoutParams wrapperLp = new FrameLayout.LayoutParams(getEyeWidth(SplashClickEye.this), getEyeHeight(SplashClickEye.this));
                        //重新设置新的布局参数，改变wrapper的宽高
                        realEyeContainer.addView(wrapper, wrapperLp);  // wrapperLp使用前面的，而非wrapper的LayoutParams
                        wrapper.setTranslationX(translationX);
                        wrapper.setTranslationY(translationY);

                        if (listener != null) {
                            listener.onEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

        return wrapper;
    }

    /**
     * 显示开屏点睛入口
     */
    public ViewGroup showEye(ViewGroup root, ViewGroup realEyeContainer, AnimationListener listener) {
        if (splashView == null || root == null || realEyeContainer == null || splashAd == null) {
            return null;
        }

        return moveEyeTo(splashView, root, realEyeContainer, listener);
    }

    /**
     * 开屏动画回调
     */
    public interface AnimationListener {
        /**
         * 开屏动画开始
         * @param animDuration 动画执行时间
         */
        void onStart(int animDuration);

        /**
         * 开屏动画结束
         */
        void onEnd();
    }
}
