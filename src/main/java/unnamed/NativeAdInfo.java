package unnamed;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

/**
 * 原生广告的信息类
 */
public class NativeAdInfo extends AdInfoBase<NativeAd<?>> {

    private String sourceType;

    public NativeAdInfo(NativeAd<?> nativeAd) {
        super(nativeAd);
        if (nativeAd != null) {
            title = nativeAd.getTitle();
            packageName = nativeAd.getPackageName();
            iconUrl = nativeAd.getIconUrl();
            sourceType = nativeAd.getSourceType();
        }
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }
}
