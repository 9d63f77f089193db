package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvaria.cleaner.R;
import com.obraren.sceneadsdk.adcore.ad.view.style.BaseFeedRender;

/**
 * The look of the native ads at the bottom of the clean pages: picture, title, text and a button,
 * with an ad tag and a close button that removes the ad.
 */
public class CustomAdRenderer extends BaseFeedRender {

    public CustomAdRenderer(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.features_ad_render;
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.tv_ad_button);
    }

    @Override
    public ImageView getBannerIV() {
        return mAdContainer.findViewById(R.id.iv_ad_banner);
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.iv_ad_tag);
    }

    @Override
    public View getCloseBtn() {
        View close = mAdContainer.findViewById(R.id.iv_ad_close);
        close.setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) mAdContainer.getParent();
            if (parent != null) {
                parent.removeView(mAdContainer);
            }
        });
        return close;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.fl_ad_banner_container);
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdContainer;
    }
}
