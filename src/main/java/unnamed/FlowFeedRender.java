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

public class FlowFeedRender extends BaseFeedRender {

    private ClickCallback clickListener;

    private final String label = StringDecoder.decode("");
    public FlowFeedRender(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * 动态显示页面展示量
     */
    private void showPageViews() {
        TextView pageViews = mAdContainer.findViewById(R.id.tv_pageviews);
        Random random = new Random();
        int views = 4000000 + random.nextInt(2000000);
        pageViews.setText(views + StringDecoder.decode(""));
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.include_home_flow;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ivTag);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(com.lorvaria.base.R.id.tvTitle);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.tvContent);
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return getBannerContainer();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(com.x.s.ig.R.id.advanced_view_container);
    }

    @Override
    public View getCloseBtn() {
        View view = mAdContainer.findViewById(com.fast.acceleration.clean.R.id.ivClose);
        view.setOnClickListener(v -> {
            onCloseClick(v);
        });
        return view;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        if (clickListener != null) {
            clickListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initBannerRender() {
        super.initBannerRender();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        setWrapHeight(false);

        showPageViews();
    }

    public void setClickListener(ClickCallback callback) {
        this.clickListener = callback;
    }

    public interface ClickCallback {
        void onClick();
    }
}
