package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.view.style.IInteractionAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.gdtcore.GDTSource;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

/**
 * 竞价广告请求类
 */
public abstract class BiddingAdLoader extends AdLoader {

    public interface BiddingConstants {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;

        //竞价广告的 property 值
        int PROPERTY_BIDDING = 5;
        //未能获取到有效价格
        int NO_PRICE = -1;
    }

    public Activity activity;

    public BiddingAdLoader(Context context, AdSource adSource,
                           PositionConfigBean.PositionConfigItem item, IAdListener adListener,
                           AdWorkerParams adWorkerParams, String posId) {
        super(context, adSource, item, adListener, adWorkerParams, posId);

        activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            //尝试使用顶部Activity
            activity = ActivityUtils.getTopActivity();
        }

    }

    private static final String PRICE_PLACEHOLDER = StringDecoder.decode("");
    private static final String SOURCE_TYPE_PLACEHOLDER = StringDecoder.decode("");
    private static final String REASON_PLACEHOLDER = StringDecoder.decode("");

    /** 竞价返回的标签 */
    public String ecpmLabel;

    /** 当前媒体出价 */
    public Double curEcpmPrice;

    /** 胜利汇报链接 */
    public String winNoticeUrl;

    /** 失败汇报链接 */
    public String lossNoticeUrl;

    /** 竞得价格 */
    public int winEcpm;

    /** 是否竞得 */
    public boolean biddingWon;


    /** 竞价模式 */
    public final int bidMode = AdConfigManager.getInstance().getBidType();


    private AdLoader groupAdLoader;

    /** 竞价状态修改 */
    public abstract void onBidStateChanged();

    /** 竞价失败记录 */
    public abstract void recordLossEcpm(String adSourceType, int biddingPrice);

    /** 竞得广告 */
    public abstract void onBidWon();


    public void setEcpmFromResponse(int response, String ecpm){
        if(property == BiddingConstants.PROPERTY_BIDDING){
            if(bidMode == BiddingConstants.MODE_ONE){
                if (curEcpmPrice != null) {
                    setCurADSourceEcpmPrice(curEcpmPrice);
                }
            }else{
                if(response != BiddingConstants.NO_PRICE){
                    setCurADSourceEcpmPrice(response / 100d);
                }
            }
        }else {
            try{
                setCurADSourceEcpmPrice(Double.valueOf(ecpm));
            }catch (Exception e){
            }
        }
    }

    /**
     * 未竞得时的处理
     */
    @Override
    public void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if(property == BiddingConstants.PROPERTY_BIDDING){
            int loseEcpm = computeLossEcpmCents(adLoader.getEcpmByProperty());

            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + loseEcpm);

            String adSourceType = SourceNames.toName(adLoader.getSource().getSourceType());
            recordLossEcpm(adSourceType, loseEcpm);

            reportLossNotice(adSourceType, loseEcpm, 1);
        }
    }

    /**
     * 竞胜时的处理
     */
    @Override
    public void biddingECPMWin(AdLoader adLoader) {
        super.biddingECPMWin(adLoader);

        if(property == BiddingConstants.PROPERTY_BIDDING){
            biddingWon = true;
            if(adLoader == null){
               winEcpm = computeWinEcpmCents(0);
            }else{
                winEcpm = computeWinEcpmCents(adLoader.getEcpmByProperty());
            }


            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + winEcpm);

            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + winEcpm);

            onBidWon();
            reportWinNotice(winEcpm);

        }
    }

    /**
     * 与组内广告比价
     */
    @Override
    public void compareGroupAdLoaderEcpm(AdLoader adLoader) {
        if (this == adLoader) {
            return;
        }
        if (property != BiddingConstants.PROPERTY_BIDDING || bidMode != BiddingConstants.MODE_ONE) {
            return;
        }
        if (curEcpmPrice == null) {
            return;
        }
        groupAdLoader = adLoader;
        if(adLoader.getEcpmByProperty() >= curEcpmPrice){
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + adLoader.getEcpmByProperty()
                    + StringDecoder.decode("") + adLoader.getSource().getSourceType()
                    + StringDecoder.decode("") + adLoader.getPositionId()
                    + StringDecoder.decode(""));
            biddingECPMLoss(adLoader);
            loadNext();
            loadFailStat(StringDecoder.decode(""));
            biddingS2SFailed = true;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdTypeResolver.resolveAdSourceType(this);
    }

    @Override
    public boolean isSupportCache() {
        return activity != null;
    }

    private int computeLossEcpmCents(double input) {
        BigDecimal in = BigDecimal.valueOf(input);
        return in.add(AdConfigManager.getInstance().getLossPrice())
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN)
                .intValue();
    }

    private int computeWinEcpmCents(double input) {
        BigDecimal in = BigDecimal.valueOf(input);
        return in.add(AdConfigManager.getInstance().getWinPrice())
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN)
                .intValue();
    }

    /**
     * 开始加载广告
     */
    @Override
    public void loadAfterInit() {
        if(property == BiddingConstants.PROPERTY_BIDDING){
            if(bidMode == BiddingConstants.MODE_ONE){
                //请求竞价结果
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId();
                AdBidManager.getInstance().requestBid(getGdtAppId(), positionId, buyerId, new Callback<BidResponse>() {
                    @Override
                    public void onSuccess(BidResponse response) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BidResponse data = response;
                                handleSuccess(data);
                            }

                            private void handleSuccess(BidResponse data) {
                                if (hasTimedOut(BiddingAdLoader.this)) {
                                    return;
                                }

                                String tag = data.label;
                                List<BidResponse.BidItem> items = data.items;
                                if (items == null || items.isEmpty()) {
                                    postFailure(data.errorMessage, StringDecoder.decode(""));
                                    return;
                                }


                                List<BidResponse.BidItem.BidPrice> prices = items.get(0).prices;
                                if (prices == null || prices.isEmpty()) {
                                    postFailure(data.errorMessage, StringDecoder.decode(""));
                                    return;
                                }

                                BidResponse.BidItem.BidPrice price = prices.get(0);
                                String priceText = price.priceText;
                                if (priceText == null) {
                                    postFailure(data.errorMessage, StringDecoder.decode(""));
                                    return;
                                }

                                Double ecpmByProperty = null;
                                try {
                                    ecpmByProperty = Double.parseDouble(priceText) / 100d;
                                } catch (Exception ignored) { }



                                applyBidResult(BiddingAdLoader.this, tag, ecpmByProperty, price.winUrl, price.lossUrl);
                            }
                        });
                    }

                    private void postFailure(String code, String msg) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handleFailure(code, msg);
                            }

                            private void handleFailure(String code, String msg) {
                                if(isTimeOutOf(BiddingAdLoader.this)){
                                    return;
                                }
                                loadNextAd(BiddingAdLoader.this);
                                reportLoadFail(BiddingAdLoader.this, code + StringDecoder.decode("") + msg);
                                reportLossNotice("", 0, 4);
                            }
                        });

                    }

                    @Override
                    public void onFail(String msg) {
                        postFailure(String.valueOf(504), msg);
                    }
                });
            }else{
                resetBidState();
            }
        }else{
            resetBidState();
        }
    }

    public static boolean hasTimedOut(BiddingAdLoader biddingAdLoader) {
        return biddingAdLoader.isTimeOut;
    }

    public static void applyBidResult(BiddingAdLoader biddingAdLoader, String tag, Double ecpmByProperty, String winUrl, String lossUrl) {
        biddingAdLoader.setBidResult(tag, ecpmByProperty, winUrl, lossUrl);
    }

    public static void reportLoadFail(BiddingAdLoader biddingAdLoader, String msg) {
        biddingAdLoader.loadFailStat(msg);
    }

    public static boolean isTimeOutOf(BiddingAdLoader biddingAdLoader) {
        return biddingAdLoader.isTimeOut;
    }

    public static void loadNextAd(BiddingAdLoader biddingAdLoader) {
        biddingAdLoader.loadNext();
    }

    private void resetBidState(){
        ecpmLabel = null;
        curEcpmPrice = null;
        onBidStateChanged();
    }

    private void setBidResult(String tag, Double ecpmByProperty, String winUrl, String lossUrl){
        ecpmLabel = tag;
        curEcpmPrice = ecpmByProperty;

        winNoticeUrl = winUrl;
        lossNoticeUrl = lossUrl;

        setCurADSourceEcpmPrice(curEcpmPrice);

        if(groupAdLoader != null){
            compareGroupAdLoaderEcpm(groupAdLoader);
        }

        /*组内比价已判定未竞得时不再回调*/
        if(!biddingS2SFailed) {
            onBidStateChanged();
        }
    }

    public String getGdtAppId(){
        GDTSource gdtSource = (GDTSource) getSource();
        return gdtSource.getAppId();
    }

    /**
     * 竞胜时，服务端竞价回调
     */
    public void reportWinNotice(int winECPM) {
        if (winNoticeUrl == null || property != BiddingConstants.PROPERTY_BIDDING || bidMode != BiddingConstants.MODE_ONE) {
            return;
        }

        winNoticeUrl = winNoticeUrl.replace(PRICE_PLACEHOLDER, winECPM == 0 ? "" : String.valueOf(winECPM));
        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode("") + winNoticeUrl);

        RequestBuilder.create(SceneAdSdk.getApplication())
                .url(winNoticeUrl)
                .onSuccess(response -> onWinReportSucceeded(response))
                .onFail(error -> onWinReportFailed(error))
                .build().execute();
    }

    /**
     * 汇报失败链接
     * @param loseAdType 竞得方的广告源类型
     * @param loseECPM 上报的价格
     * @param lossReason 失败原因
     */
    public void reportLossNotice(String loseAdType, int loseECPM, int lossReason) {
        if (lossNoticeUrl == null || property != BiddingConstants.PROPERTY_BIDDING || bidMode != BiddingConstants.MODE_ONE) {
            return;
        }

        lossNoticeUrl = lossNoticeUrl
                .replace(PRICE_PLACEHOLDER, loseECPM == 0 ? "" : String.valueOf(loseECPM))
                .replace(SOURCE_TYPE_PLACEHOLDER, loseAdType)
                .replace(REASON_PLACEHOLDER, String.valueOf(lossReason));

        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode("") + lossNoticeUrl);

        RequestBuilder.create(SceneAdSdk.getApplication())
                .url(lossNoticeUrl)
                .onSuccess(response -> onLossReportSucceeded(response))
                .onFail(error -> onLossReportFailed(error))
                .build().execute();
    }

    private void onWinReportSucceeded(String response) {
        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
    }

    private void onWinReportFailed(VolleyError error) {
        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
    }

    private void onLossReportSucceeded(String response) {
        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
    }

    private void onLossReportFailed(VolleyError error) {
        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender render) {
        return new NativeAdRenderWrapper(render);
    }

    @Override
    public IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return new InteractionAdRenderWrapper(render);
    }

    @Override
    public void setAdvertisersEvent() {
        JSONObject appJson = null;
        try {
            JSONObject params = (JSONObject) getAdvertisersInformation();
            if (params != null) {
                appJson = new JSONObject();
                appJson.put(StringDecoder.decode(""), params.optString(StringDecoder.decode(""), null));
                appJson.put(StringDecoder.decode(""), params.optString(StringDecoder.decode(""), null));
                appJson.put(StringDecoder.decode(""), params.optString(StringDecoder.decode(""), null));

                JSONObject nestedInfo = new JSONObject(params.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                appJson.put(StringDecoder.decode(""), nestedInfo.optString(StringDecoder.decode(""), null));
                appJson.put(StringDecoder.decode(""), nestedInfo.optString(StringDecoder.decode(""), null));

            }


        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.loge(null, StringDecoder.decode(""));

        }finally {
            if (appJson != null) {
                mStatisticsAdBean.setAdAppName(appJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(appJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppPackageName(appJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdDesc(appJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdTitle(appJson.optString(StringDecoder.decode(""), null));
            }
        }
    }

    public ExpressRewardVideoAD createExpressRewardVideoAd(Context activity, String placementId, ExpressRewardVideoAdListener listener) {
        ExpressRewardVideoAD expressRewardVideoAD = new ExpressRewardVideoAD(activity, placementId, listener );
        ServerSideVerificationOptions serverSideVerificationOptions = new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData())
                .build();

        expressRewardVideoAD.setServerSideVerificationOptions(serverSideVerificationOptions);
        return expressRewardVideoAD;
    }

    public RewardVideoAD createRewardVideoAd(Context activity, String placementId, RewardVideoADListener listener, String expressAdaptionSize) {
        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(expressAdaptionSize)) {
            rewardVideoAD = new RewardVideoAD(activity, placementId, listener);
        } else {
            rewardVideoAD = new RewardVideoAD(activity, placementId, listener, true, expressAdaptionSize);
        }
        ServerSideVerificationOptions serverSideVerificationOptions = new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData())
                .build();

        rewardVideoAD.setServerSideVerificationOptions(serverSideVerificationOptions);
        return rewardVideoAD;
    }
}
