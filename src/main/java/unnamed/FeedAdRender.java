package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.BaseFeedRender;

import java.util.Random;

public class FeedAdRender extends BaseFeedRender {
    private final String tag = StringDecoder.decode("");
    private ClickCallback clickCallback;

    public FeedAdRender(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.include_home_flow;
    }

    @Override
    public TextView getAdTitleTV() {
        return (TextView) mAdContainer.findViewById(com.lorvaria.base.R.id.tvTitle);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.tvContent);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public ImageView getAdTagIV() {
        return (ImageView) mAdContainer.findViewById(R.id.ivTag);
    }

    @Override
    public View getCloseBtn() {
        View ivClose = mAdContainer.findViewById(com.fast.acceleration.clean.R.id.ivClose);
        ivClose.setOnClickListener(view -> offTop(view));
        return ivClose;
    }

    @SensorsDataInstrumented
    private void offTop(View view) {
        if (clickCallback != null) {
            clickCallback.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) mAdContainer.findViewById(com.x.s.ig.R.id.advanced_view_container);
    }

    @NonNull
    @Override
    public View getClickView() {
        return getBannerContainer();
    }

    @Override
    public void initBannerRender() {
        super.initBannerRender();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        setWrapHeight(false);
        fillPageViews();
    }

    private void fillPageViews(){
        TextView tvPageViews = (TextView) mAdContainer.findViewById(R.id.tv_pageviews);
        Random random = new Random();
        tvPageViews.setText(4000000 + random.nextInt(2000000)+ StringDecoder.decode(""));
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        void onClick();
    }
}
