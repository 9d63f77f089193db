package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lorvaria.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpressInteractionAdHelper {

    // 3: 初始状态, 2: 无可用广告, 渲染成功后再展示, 1: 已展示
    private int loadState = 3;

    private Activity activity;
    private String codeId;
    private String trackingId;
    private String gameId;

    // 广告相关
    private TTNativeExpressAd expressAd;
    private List<TTNativeExpressAd> expressAds = new ArrayList<>();
    private TTAdNative adNative;
    private AdSlot adSlot;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressInteractionAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载模板插屏广告
     *
     * @param adId 广告id
     */
    public void loadAd(String adId, String gameId, String trackingId) {
        if (TextUtils.isEmpty(adId)) {
            Log.d("gamesdk_ExpressInterac", "loadInteraction codeId is empty");
            return;
        }

        Log.d("gamesdk_ExpressInterac", "loadInteraction ADId:" + adId);

        float width = 320.0F;
        float height = 0;
        if (AdIdProvider.getExpressInteractionType() != null) {
            height = AdIdProvider.getExpressInteractionType().getExpressHeight();
            // 模板渲染宽高的专用设置
            width = AdIdProvider.getExpressInteractionType().getExpressWidth();
        }

        //创建AdSlot对象，用于配置广告请求参数
        if (adSlot == null || !codeId.equals(adId)) {
            adSlot = new AdSlot.Builder().setCodeId(adId)
                    .setExpressViewAcceptedSize(width, height)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1).build();
        }

        this.codeId = adId;
        this.gameId = gameId;
        this.trackingId = trackingId;

        //创建TTAdNative对象
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (adNative == null) {
            return;
        }

        //调用loadInteractionExpressAd()加载插屏广告，结果在NativeExpressAdListener中回调
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("gamesdk_ExpressInterac", "loadInteraction  onError - code: " + code + " message: " + message);
                reportEvent((byte) 21);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) {
                    return;
                }

                while (expressAds.size() > 1) {
                    expressAds.remove(0).destroy();
                }
                expressAds.addAll(ads);
                LogUtils.log("gamesdk_ExpressInterac", "loadInteraction load success express : " + ads.size());

                bindListeners(ads);

                expressAd = ads.get(0);
                expressAd.render();

                ads.clear();
            }
        });
    }

    private void bindListeners(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }

        if (interactionListener == null) {
            createInteractionListener();
        }

        TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                LogUtils.log("gamesdk_ExpressInterac", "express dislike:" + value);
            }

            @Override
            public void onCancel() {
            }
        };

        //设置列表中的插屏模板广告的交互监听回调
        if (ads.size() > 0) {
            ads.get(0).setExpressInteractionListener(interactionListener);
            ads.get(0).setDislikeCallback(activity, dislikeInteractionCallback);
        }

    }

    /**
     * @return 是否成功显示
     */
    public boolean showAd() {
        return showAdInternal(activity);
    }

    private boolean showAdInternal(Activity activ) {
        LogUtils.log("gamesdk_ExpressInterac", "bindAd");

        if (expressAd == null) {
            loadState = 2;
            reloadAd();
            return false;
        } else {
            try {
                loadState = 1;
                expressAd.showInteractionExpressAd(activ);
                expressAd = null;
                // 缓存下一条广告
                reloadAd();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void reportEvent(byte event) {
        new StatEvent().report(this.gameId, codeId, "", event,
                "\u6a21\u677f\u63d2\u5c4f", gameId, "\u6a21\u677f\u63d2\u5c4f", "\u4eca\u65e5\u5934\u6761");
    }

    private void createInteractionListener() {

        //设置插屏模板广告的交互监听回调
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent((byte) 2);
                SdkDataStore.report(trackingId, 8, 2);
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent((byte) 1);
                SdkDataStore.report(trackingId, 8, 1);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent((byte) 40);
                LogUtils.log("gamesdk_ExpressInterac", "express onRenderFail:" + code + ":" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (loadState == 2) {
                    showAdInternal(activity);
                }
            }
        };
    }

    private void reloadAd() {
        this.loadAd(this.codeId, this.gameId, this.trackingId);
    }

    public void release() {
        activity = null;
        for (TTNativeExpressAd ad : expressAds) {
            ad.destroy();
        }
        expressAds.clear();
        expressAd = null;
        interactionListener = null;

        adNative = null;
    }
}
