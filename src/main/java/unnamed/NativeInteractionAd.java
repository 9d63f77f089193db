package unnamed;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class NativeInteractionAd {

    private TTAdNative nativeAdLoader;

    private AdSlot adSlot;
    private List<TTNativeAd> ads = new ArrayList<>();

    private CountDownTimer countDownTimer;
    private String codeId;

    private ViewGroup container;
    private String position;
    private View rootView;
    private ImageView logoImage;
    private FrameLayout imageLayout;
    private LinearLayout titleLayout;
    private ImageView adImage;
    private TextView titleText;
    private TextView descText;
    private TextView closeTipText;
    private String scene;
    private String adTitle;

    public NativeInteractionAd(String codeId) {
        this.codeId = codeId;
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        rootView = inflater.inflate(R.layout.cmgame_sdk_loading_interaction_ad_layout,
                null, false);
        imageLayout = rootView.findViewById(R.id.cmgame_sdk_ad_image_lay);
        titleLayout = rootView.findViewById(R.id.cmgame_sdk_ad_title_lay);

        adImage = rootView.findViewById(R.id.cmgame_sdk_image_view_ad);
        titleText = rootView.findViewById(R.id.cmgame_sdk_ad_title);
        descText = rootView.findViewById(R.id.cmgame_sdk_ad_desc);
        closeTipText = rootView.findViewById(R.id.cmgame_sdk_auto_close_tip);
        logoImage = rootView.findViewById(R.id.cmgame_sdk_ad_logo);
    }


    private boolean bindAd() {
        if (ads.isEmpty()) {
            Log.d("gamesdk_ttNativeAd", "bindAd ad is empty");
            preloadAd();
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            return false;
        }
        try {
            Log.d("gamesdk_ttNativeAd", "bindAd showAd");
            startCountDown();
            //显示广告
            TTNativeAd nativeAd = ads.remove(0);
            List<TTImage> imageList = nativeAd.getImageList();
            //设置相关信息
            ImageLoader2.loadImage(AppContextHolder.getContext(), imageList.get(0).getImageUrl(),
                    adImage);
            adTitle = nativeAd.getTitle();
            titleText.setText("["+adTitle+"]");
            descText.setText(nativeAd.getDescription());
            logoImage.setImageBitmap(nativeAd.getAdLogo());
            //点击区域
            List<View> titleClickViews = new ArrayList<>();
            titleClickViews.add(imageLayout);
            titleClickViews.add(titleLayout);

            rootView.setVisibility(View.VISIBLE);
            container.removeView(rootView);
            container.addView(rootView);
            container.setVisibility(View.VISIBLE);
            //设置监听
            nativeAd.registerViewForInteraction(container, titleClickViews, titleClickViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    Log.d("gamesdk_ttNativeAd", "bindAd onAdClicked");
                    sendEvent(NativeInteractionAd.this, (byte) 2);
                    SdkDataStore.report(position,6,2);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    Log.d("gamesdk_ttNativeAd", "bindAd onAdCreativeClick");
                    sendEvent(NativeInteractionAd.this, (byte) 2);
                    SdkDataStore.report(position,6,2);
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    Log.d("gamesdk_ttNativeAd", "bindAd onAdShow");
                    sendEvent(NativeInteractionAd.this, (byte) 1);
                    SdkDataStore.report(position,6,1);
                }
            });
            preloadAd();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void startCountDown() {
        if (countDownTimer == null) {
            int value = (int) SdkDataStore.getValue(scene, "loading_ad_countdown_time",
                    5);

            countDownTimer = new CountDownTimer(value * 1000, 500L) {
                @Override
                public void onTick(long l) {
                    int i = (int) (l / 1000);
                    closeTipText.setText(AppContextHolder
                            .getContext()
                            .getString(
                                    R.string.cmgame_sdk_business_interstitial_countdown_pattern2,
                                    i + 1));
                }

                @Override
                public void onFinish() {
                    Log.d("gamesdk_ttNativeAd", "startCountDown onFinish");
                    rootView.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    container.removeView(rootView);
                }
            };
        }
        countDownTimer.start();
    }

    public void preloadAd() {
        requestNativeAd(false);
    }

    public void loadAndShow(ViewGroup container, String scene, String position) {
        Log.d("gamesdk_ttNativeAd", "loadAndShowAd mCodeId:" + codeId);
        this.container = container;
        this.scene = scene;
        this.position = position;
        requestNativeAd(true);
    }

    public void requestNativeAd(final boolean isShowAdAfterLoaded) {
        Log.d("gamesdk_ttNativeAd", "loadNativeAd mCodeId:" + codeId);
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(720, 380)
                    .setNativeAdType(2)
                    .setAdCount(1)
                    .setUserID("user123")
                    .build();
        }

        if (nativeAdLoader == null) {
            try {
                nativeAdLoader = TTAdSdk.getAdManager().createAdNative(AppContextHolder.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (nativeAdLoader == null) {
            return;
        }

        nativeAdLoader.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("gamesdk_ttNativeAd", "loadNativeAd onError code: " + i + " message: " + s);
                sendEvent(NativeInteractionAd.this, (byte) 21);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                if (!list.isEmpty()) {
                    for (TTNativeAd ttNativeAd : list) {
                        Log.d("gamesdk_ttNativeAd", "loadNativeAd onNativeAdLoad title:" + ttNativeAd.getTitle() + " imageMode: " + ttNativeAd.getImageMode());
                    }

                    ads.addAll(list);
                    //加载完成
                    if (isShowAdAfterLoaded && container != null) {
                        showAd(container, scene, position);
                    }
                }
            }
        });
    }

    public void dismissAd() {
        if (rootView != null) {
            Log.d("gamesdk_ttNativeAd", "dismissAd");
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(rootView);
            logoImage = null;
            imageLayout = null;
            titleLayout = null;
            adImage = null;
            titleText = null;
            descText = null;
            closeTipText = null;
            container = null;
            rootView = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public boolean showAd(ViewGroup container, String scene, String position) {
        this.container = container;
        this.scene = scene;
        this.position = position;

        if (rootView == null) {
            //初始化视图
            initViews();
        }
        return bindAd();
    }


    private void reportEvent(byte eventType) {
        new StatEvent()
                .report(
                        scene,
                        codeId,
                        adTitle,
                        eventType,
                        "开屏大卡",
                        "开屏大卡",
                        "大卡",
                        "今日头条");
    }

    private static void sendEvent(NativeInteractionAd nativeInteractionAd, byte eventType) {
        nativeInteractionAd.reportEvent(eventType);
    }
}
