/*
 * Stand-in for the ad framework's direct-sold ("Mustang") ad service client (part of the ad
 * framework's core, not served by any registry).
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.List;

/**
 * A direct-sold ad as a {@link NativeAd}: impressions and clicks go to the ad listener and to
 * the listener that reports them to the service.
 */
public class MustangNativeAdData extends NativeAd<MustangNativeAd> {

    private final IAdListener reportListener;

    public MustangNativeAdData(MustangNativeAd nativeAd, IAdListener adListener, IAdListener reportListener) {
        super(nativeAd, adListener);
        this.reportListener = reportListener;
    }

    @Override
    public void doRegister(ViewGroup container, View clickView) {
        clickView.setOnClickListener(v -> notifyAdClick());
        notifyAdShow();
    }

    @Override
    public void unRegisterView() {
    }

    @Override
    public void notifyAdShow() {
        super.notifyAdShow();
        if (reportListener != null && reportListener != mAdListener) {
            reportListener.onAdShowed();
        }
    }

    @Override
    public void notifyAdClick() {
        super.notifyAdClick();
        if (reportListener != null && reportListener != mAdListener) {
            reportListener.onAdClicked();
        }
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getBtnText() {
        return mNativeAdObj.getButtonText();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        return mNativeAdObj.getImageUrls();
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getSourceType() {
        return null;
    }

    @Override
    public boolean isIsApp() {
        return !TextUtils.isEmpty(mNativeAdObj.getPackageName());
    }

    @Override
    public View getAdvancedView() {
        return null;
    }

    @Override
    public int getAdTag() {
        return 0;
    }

    @Override
    public String getPackageName() {
        return mNativeAdObj.getPackageName();
    }
}
