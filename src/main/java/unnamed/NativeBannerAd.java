package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd {
    private String codeId;
    private ViewGroup container;

    private List<TTNativeAd> ads = new ArrayList<>();
    private View rootView;
    private ImageView imageView;
    private TextView descTv;
    private TextView desc2Tv;
    private ImageView logoView;
    private AdSlot adSlot;
    private TTAdNative adNative;
    private String title;
    private String statId;
    private boolean reported = false;
    private String statExtra;

    private int wideWidth  = (int)DeviceUtils4.dpToPx(AppContextHolder.getContext(),142);
    private int narrowWidth= (int)DeviceUtils4.dpToPx(AppContextHolder.getContext(),121);

    private void reportEvent(byte type){
        StatEvent event = new StatEvent();
        event.report(statId,codeId,title, type, "原生banner", statId,"原生banner","今日头条");
    }

    private void applyWidth(int width){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        imageView.setLayoutParams(params);

        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        int logoMargin = (int)(width - DeviceUtils4.dpToPx(logoView.getContext(), 15));
        logoParams.leftMargin = logoMargin;
        logoView.setLayoutParams(logoParams);
    }
    private void reloadAd(){
        loadAd(codeId,statId,statExtra);
    }

    private void initViews(){
        rootView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.cmgame_sdk_native_banner_layout,null,false);
        imageView = rootView.findViewById(R.id.cmgame_sdk_image);
        descTv = rootView.findViewById(R.id.cmgame_sdk_desc_tx);
        desc2Tv = rootView.findViewById(R.id.cmgame_sdk_desc_tx2);
        logoView = rootView.findViewById(R.id.cmgame_sdk_ad_logo);

    }

    private boolean bindAd(){
        if(ads.isEmpty()){
            reloadAd();
            return false;
        }
        try{

            reported = false;
            TTNativeAd ad = ads.remove(0);
            if(ad.getImageMode() != 3){
                applyWidth(narrowWidth);
            }else{
                applyWidth(wideWidth);
            }

            ImageLoader2.loadImage(AppContextHolder.getContext(),ad.getImageList().get(0).getImageUrl(),imageView);
            logoView.setImageBitmap(ad.getAdLogo());

            title = ad.getTitle();
            descTv.setText(title);

            desc2Tv.setText(ad.getDescription());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(rootView);
            container.removeAllViews();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = (int)DeviceUtils4.dpToPx(container.getContext(),320);
            container.addView(rootView, params);
            ad.registerViewForInteraction(container, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                    Log.d("gamesdk_ttBannerAd","NativeBanner  onAdClicked");
                    dispatchReport(NativeBannerAd.this, (byte) 2);
                    SdkDataStore.report(getExtra(NativeBannerAd.this), 3,2);

                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                    Log.d("gamesdk_ttBannerAd","NativeBanner  onAdCreativeClick");
                    dispatchReport(NativeBannerAd.this, (byte) 2);
                    SdkDataStore.report(getExtra(NativeBannerAd.this), 3,2);
                }

                @Override
                public void onAdShow(TTNativeAd ttNativeAd) {
                    if(!isReported(NativeBannerAd.this)) {
                        setReported(NativeBannerAd.this, true);
                        Log.d("gamesdk_ttBannerAd","NativeBanner onAdShow");
                        dispatchReport(NativeBannerAd.this, (byte) 1);
                        SdkDataStore.report(getExtra(NativeBannerAd.this), 3,1);
                    }else{
                        Log.d("gamesdk_ttBannerAd","NativeBanner onAdShow and not report");
                    }
                }
            });
            reloadAd();
        }catch (Exception e){
            e.printStackTrace();
            reloadAd();
            return false;
        }

        return true;
    }
    public void hideBanner(){
        if(rootView != null){
            rootView.setVisibility(View.GONE);
        }
    }

    public void setContainer(ViewGroup container){
        this.container = container;
    }

    public void loadAd(String codeId,String statId,String extra){

        if (TextUtils.isEmpty(codeId)) {
            Log.d("gamesdk_ttBannerAd","loadBannerAd codeId is empty");
            return;
        }
        Log.d("gamesdk_ttBannerAd","loadBannerAd ADId:" + codeId);
        if(adSlot == null || !this.codeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(228,150)
                    .setNativeAdType(1)
                    .setAdCount(1)
                    .build();
        }


        this.codeId = codeId;
        this.statId = statId;
        this.statExtra = extra;

        if(adNative == null) {
            try {
                TTAdManager ttAdManager = TTAdSdk.getAdManager();
                adNative = ttAdManager.createAdNative(AppContextHolder.getContext());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(adNative == null)
            return;

        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("gamesdk_ttBannerAd", "loadBannerAd ADId onError code: " + code + " message: " + message);
                dispatchReport(NativeBannerAd.this, (byte) 21);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                if(!list.isEmpty()) {

                    for (TTNativeAd ad : list) {
                        Log.d("gamesdk_ttBannerAd", "loadBannerAd onNativeAdLoad:"+
                                ad.getTitle() + "," + ad.getImageMode());
                    }
                    getAds(NativeBannerAd.this).addAll(list);
                }
            }
        });
    }

    public void release(){
        container = null;
        rootView = null;
        desc2Tv = null;
        descTv = null;
        ads.clear();
        adNative = null;
    }

    public boolean show(){
        if(container == null)
            return false;
        if(rootView == null){
            initViews();
        }
        rootView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        return bindAd();
    }


    public static boolean setReported(NativeBannerAd ad,boolean reported){
        ad.reported = reported;
        return reported;
    }

    public static void dispatchReport(NativeBannerAd ad,byte type){
        ad.reportEvent(type);
    }
    public static List<TTNativeAd> getAds(NativeBannerAd ad){
        return ad.ads;
    }
    public static boolean isReported(NativeBannerAd ad){
        return ad.reported;
    }
    public static String getExtra(NativeBannerAd ad){
        return ad.statExtra;
    }
}
