package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.Toast;

import com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data.BaoQuGameResponse;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.GeneralWinningDialogBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 红包进度、兑换逻辑。
 */
public class RedPacketController implements LifecycleCallbacks {

    public static final int ANIMATION_DURATION_MS = 5000;
    private final Context context;

    private AdProgressView view;
    private BaoQuGameRepository model;

    private float lastProgress;

    private ValueAnimator progressAnimator;

    // 红包开关启动并且奖励总数大于0
    private boolean redPacketEnabled;
    // 可获得的奖励
    private int obtainableCount;
    // 可兑换的奖励
    private int enableCount;

    // 防止重复拉取列表
    private boolean fetching;

    private boolean animating;
    // 防止重复兑换
    private boolean redeeming;

    public RedPacketController(AdProgressView view) {
        this.view = view;
        this.model = BaoQuGameRepository.getInstance();
        this.context = SceneAdSdk.getApplication();

        onCreate();
    }

    private boolean isRedPacketAvailable(BaoQuGameResponse response) {
        return response != null && response.isRedPacketSwitch() && (response.getEnableRedPacketCount() > 0 || response.getObtainableRedPacketCount() > 0);
    }


    private void onProgressUpdate(ValueAnimator animator) {
        float curProgress = (float) animator.getAnimatedValue();
        float ratio = model.getRatio() + (curProgress - lastProgress);

        if (view != null) {
            view.setProgress(ratio);
        }

        lastProgress = curProgress;

        if (ratio >= 100F) {
            progressAnimator.cancel();
            onPause();
            ratio = 100F;
        }

        model.setRatio(ratio);
    }


    private void showRewardDialog(BaoQuGameResponse response) {
        int coin = response.getRedPacketCoin();
        int multiple = response.getRedPacketMultiple();

        GeneralWinningDialogBean dialogBean = new GeneralWinningDialogBean();
        dialogBean.setReward(coin);
        dialogBean.setIsShowDoubleBtn(1);
        dialogBean.setPosition(StringDecoder.decode(""));
        dialogBean.setIsShowMoreBtn(1);
        dialogBean.setStartFrom(StringDecoder.decode(""));
        dialogBean.setCoinFrom(StringDecoder.decode(""));
        dialogBean.setMoreBtnJumpType(-1);
        dialogBean.setMultiple(String.valueOf(multiple));
        dialogBean.setMoreBtnText(StringDecoder.decode(""));

        EventBus.getDefault().post(new RedPacketEvent(response.getRedPacketBusinessId(), response.getRedPacketId(), coin * multiple));
        if (view != null) {
            SceneAdSdk.showGeneralWinningDialog(dialogBean, view.getAdPath());
        }
    }


    private void update(BaoQuGameResponse response) {
        this.redPacketEnabled = isRedPacketAvailable(response);
        this.obtainableCount = response.getObtainableRedPacketCount();
        this.enableCount = response.getEnableRedPacketCount();

        if (view != null) {
            view.setEnable(redPacketEnabled);
            view.setStep(response.getEnableRedPacketCount());

            float progress = model.getRatio();

            if (this.obtainableCount <= 0) {
                progress = 100F;
            }

            view.setProgress(progress);
        }
    }

    @Override
    public void onCreate() {

        model.loadCachedOrRemote(new Callback<BaoQuGameResponse>() {
            @Override
            public void onSuccess(BaoQuGameResponse data) {
                update(data);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    @Override
    public void onResume() {

        // 红包功能不可用或者可领红包数为0
        if (!redPacketEnabled || obtainableCount <= 0) {
            return;
        }

        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofFloat(0F, 20F);
            progressAnimator.setDuration(ANIMATION_DURATION_MS);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }
            });
            progressAnimator.addUpdateListener(this::onProgressUpdate);
        }

        if (!animating) {
            animating = true;
            lastProgress = 0;
            progressAnimator.start();
        }
    }

    @Override
    public void onPause() {

        if (fetching) {
            return;
        }

        fetching = true;

        model.loadGameList(new Callback<BaoQuGameResponse>() {
            @Override
            public void onSuccess(BaoQuGameResponse response) {

                float base = 0F;

                if (response.getObtainableRedPacketCount() <= 0) {
                    base = 100F;
                }

                model.setRatio(base);
                update(response);
                fetching = false;
            }

            @Override
            public void onFail(String message) {
                fetching = false;
            }
        });

    }

    @Override
    public void onStop() {

        if (enableCount <= 0) {
            ToastUtils2.makeToast(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }

        if (redeeming) {
            return;
        }

        redeeming = true;

        model.loadHome(new Callback<BaoQuGameResponse>() {
            @Override
            public void onSuccess(BaoQuGameResponse response) {
                redeeming = false;
                update(response);
                showRewardDialog(response);
            }

            @Override
            public void onFail(String message) {
                redeeming = false;
            }
        });
    }


    @Override
    public void destroy() {

        this.view = null;

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

}
