package com.lorvaria.cleaner.module.home.resultpage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.R;

/**
 * Head of the clean result page: what was done (by result type) and the tip of the run.
 */
public class ResultTipsView extends LinearLayout {
    private final TextView titleView;
    private final TextView tipView;

    public ResultTipsView(Context context) {
        this(context, null);
    }

    public ResultTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.result_tips_view, this);
        titleView = findViewById(R.id.tv_result_title);
        tipView = findViewById(R.id.tv_result_tip);
    }

    /**
     * @param resultType 0 junk clean, 1 speed up, 2 virus scan, 3 cooling, 4 power saving,
     *                   5 WeChat clean, 6 short video clean
     */
    public void setResult(int resultType, String tip) {
        titleView.setText(resultTitle(getContext(), resultType));
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    static String resultTitle(Context context, int resultType) {
        String[] titles = context.getResources().getStringArray(R.array.result_page_titles);
        return resultType >= 0 && resultType < titles.length ? titles[resultType] : context.getString(R.string.result_page_done);
    }
}
