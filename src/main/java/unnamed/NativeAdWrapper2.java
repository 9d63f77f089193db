package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.umeng.union.UMNativeAD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A native ad of the Umeng union, seen as the framework's {@link NativeAd}.
 */
public class NativeAdWrapper2 extends NativeAd<UMNativeAD> {

    public NativeAdWrapper2(UMNativeAD nativeAd, IAdListener adListener) {
        super(nativeAd, adListener);
    }

    @Override
    public void doRegister(ViewGroup container, View clickView) {
        mNativeAdObj.bindView(container, Collections.singletonList(clickView));
    }

    @Override
    public void unRegisterView() {
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getContent();
    }

    @Override
    public String getBtnText() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            if (mNativeAdObj.getImageUrl() != null) {
                mImageUrlList.add(mNativeAdObj.getImageUrl());
            }
        }
        return mImageUrlList;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isIsApp() {
        return false;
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
