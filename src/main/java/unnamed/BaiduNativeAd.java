package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.baiducore.R;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAd<NativeResponse> {
    private final Context context;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, IAdListener adListener) {
        super(nativeResponse, adListener);
        this.context = context;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getBrandName();
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDesc();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(mNativeAdObj.getImageUrl())) {
                mImageUrlList.add(mNativeAdObj.getImageUrl());
            } else if (mNativeAdObj.getMultiPicUrls() != null && mNativeAdObj.getMultiPicUrls().size() > 0) {
                mImageUrlList.addAll(mNativeAdObj.getMultiPicUrls());
            }
        }
        return mImageUrlList;
    }

    @Override
    public String getAdTagUrl() {
        LogUtils.logi(null, StringDecoder.decode("") + mNativeAdObj.getBaiduLogoUrl());
        return mNativeAdObj.getBaiduLogoUrl();
    }

    @Override
    public int getAdTag() {
        return R.mipmap.sceneadsdk_module_baidu_ad_logo;
    }

    @Override
    public String getBtnText() {
        String textInfo;
        if (isIsApp()) {
            textInfo = SceneAdSdk.getApplication().getResources()
                    .getString(R.string.baidu_ad_btn_ad_download);
        } else {
            textInfo = SceneAdSdk.getApplication().getResources()
                    .getString(R.string.baidu_ad_btn_ad_detail);
        }
        return textInfo;
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.getAdActionType() == 2;
    }

    public XNativeView nativeView;

    @Override
    public View getAdvancedView() {
        if (nativeView == null) {
            //- 视频 -
            nativeView = new XNativeView(context);

            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);

            //在渲染前设置 NativeResponse 对象
            nativeView.setNativeItem(mNativeAdObj);

            //渲染原生视频
            nativeView.render();
        }

        return nativeView;
    }

    @Override
    public void unRegisterView() {

    }
    /**
     * 反射 需要从对应sdk中定义对应的声明
     * 如果 NativeAd 类无该声明，则回调传统注册方法
     */
    @Override
    public void doRegister(@NonNull final ViewGroup container, @NonNull final View aboutView) {
        boolean existDoRegister = false;
        try {
            NativeAd.class.getDeclaredMethod(StringDecoder.decode(""),
                    ViewGroup.class, List.class);
            existDoRegister = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!existDoRegister) {
            LogUtils.logw(null, StringDecoder.decode(""));
            List<View> viewList = new ArrayList<>();
            viewList.add(aboutView);
            doRegister(container, viewList);
        }
    }
    /**
     * 点击注册
     */
    @Override
    public void doRegister(@NonNull final ViewGroup container, @NonNull final List<View> aboutViewList) {
        if (mNativeAdObj != null && aboutViewList != null && aboutViewList.size() > 0) {
            ViewGroup container1 = container;
            final View aboutView;
            if (container == null) {
                if (aboutViewList.get(0) instanceof ViewGroup) {
                    container1 = (ViewGroup) aboutViewList.get(0);
                    aboutView = container1;
                } else if (aboutViewList.get(0).getParent() != null) {
                    container1 = (ViewGroup) aboutViewList.get(0).getParent();
                    aboutView = container1;
                } else {
                    container1 = null;
                    aboutView = null;
                }
            } else {
                aboutView = container1;
            }

            mNativeAdObj.registerViewForInteraction(container1, aboutViewList,
                    aboutViewList, new NativeResponse.AdInteractionListener() {


                        @Override
                        public void onADExposed() {
                            LogUtils.logw(null, StringDecoder.decode(""));
                            mNativeAdObj.recordImpression(aboutView);
                            notifyAdShow();
                        }

                        @Override
                        public void onADExposureFailed(int i) {

                        }

                        @Override
                        public void onAdClick() {
                            LogUtils.logw(null, StringDecoder.decode(""));
                            notifyAdClick();
                        }

                        @Override
                        public void onADStatusChanged() {
                            LogUtils.logw(null, StringDecoder.decode(""));
                        }

                        @Override
                        public void onAdUnionClick() {
                            LogUtils.logw(null, StringDecoder.decode(""));
                        }
                    });
        }
    }

}
