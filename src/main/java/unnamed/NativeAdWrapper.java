package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A native ad served through GroMore mediation, seen as the framework's {@link NativeAd}; the
 * source type is the network GroMore served it from.
 */
public class NativeAdWrapper extends NativeAd<TTNativeAd> {

    /** GroMore's interaction type of an ad that installs an app. */
    private static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private final String sourceType;

    public NativeAdWrapper(TTNativeAd nativeAd, String sourceType, IAdListener adListener) {
        super(nativeAd, adListener);
        this.sourceType = sourceType;
    }

    @Override
    public void doRegister(ViewGroup container, View clickView) {
        mNativeAdObj.registerView(container, Collections.singletonList(clickView));
    }

    @Override
    public void unRegisterView() {
        mNativeAdObj.unregisterView();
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
        return mNativeAdObj.getActionText();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<String> images = mNativeAdObj.getImageList();
            if (images != null && !images.isEmpty()) {
                mImageUrlList.addAll(images);
            } else if (mNativeAdObj.getImageUrl() != null) {
                mImageUrlList.add(mNativeAdObj.getImageUrl());
            }
        }
        return mImageUrlList;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getSource();
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.getInteractionType() == INTERACTION_TYPE_DOWNLOAD;
    }

    @Override
    public View getAdvancedView() {
        return null;
    }

    @Override
    public int getAdTag() {
        return 0;
    }
}
