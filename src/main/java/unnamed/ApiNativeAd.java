package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.ArrayList;
import java.util.List;

public class ApiNativeAd extends NativeAd<NativeAdSource> {

    public ApiNativeAd(NativeAdSource object, @Nullable IAdListener adListener) {
        super(object, adListener);
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull View view) {
        mNativeAdObj.registerView(view);
        notifyAdShow();
    }

    @Override
    public boolean isIsApp() {
        return false;
    }

    @Override
    public void unRegisterView() {

    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getLabel();
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getImage();
    }

    @Override
    public List<String> getImageUrlList() {
        List<String> imageList = new ArrayList<>();
        imageList.add(mNativeAdObj.getImage());
        return imageList;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getLabel();
    }

    @Override
    public String getBtnText() {
        return null;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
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
