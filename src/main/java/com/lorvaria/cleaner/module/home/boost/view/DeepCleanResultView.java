package com.lorvaria.cleaner.module.home.boost.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import unnamed.FlowAdCallbacks;
import unnamed.FlowAdHelper;
import unnamed.StringDecoder;

/**
 * The result of a deep clean on the result page: the size freed, a feed ad under it and a back
 * button.
 */
public class DeepCleanResultView extends FrameLayout {

    private static final String FLOW_AD_POSITION = StringDecoder.decode("");

    private final TextView sizeView;
    private final ViewGroup adContainer;
    private Runnable clickBack;

    public DeepCleanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_deep_clean_result, this, true);
        sizeView = findViewById(R.id.tv_deep_clean_result_size);
        adContainer = findViewById(R.id.fl_deep_clean_result_ad);
        findViewById(R.id.iv_deep_clean_result_back).setOnClickListener(v -> {
            if (clickBack != null) {
                clickBack.run();
            }
        });
    }

    public void setResultSize(String size) {
        sizeView.setText(getContext().getString(R.string.deep_clean_result_size, size));
    }

    public void setClickBack(Runnable clickBack) {
        this.clickBack = clickBack;
    }

    public void loadDeepCleanResultFlowAd(Activity activity) {
        FlowAdHelper.showFlow(activity, adContainer, new FlowAdCallbacks.Listener() {
            @Override
            public void onFlowFinish() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFlowRetry() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFlowShow() {
                adContainer.setVisibility(View.VISIBLE);
            }
        }, FLOW_AD_POSITION);
    }
}
