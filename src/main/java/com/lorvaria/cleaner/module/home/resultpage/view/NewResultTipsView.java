package com.lorvaria.cleaner.module.home.resultpage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.R;

/**
 * Head of the new clean result page: the tip of the run (or what was done, by result type), a
 * description and a further line of content.
 */
public class NewResultTipsView extends LinearLayout {
    private final TextView titleView;
    private final TextView descView;
    private final TextView contentView;

    public NewResultTipsView(Context context) {
        this(context, null);
    }

    public NewResultTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.new_result_tips_view, this);
        titleView = findViewById(R.id.tv_result_title);
        descView = findViewById(R.id.tv_result_desc);
        contentView = findViewById(R.id.tv_result_content);
    }

    public void setData(int resultType, String tip, String desc, String content) {
        titleView.setText(TextUtils.isEmpty(tip) ? ResultTipsView.resultTitle(getContext(), resultType) : tip);
        setLine(descView, desc);
        setLine(contentView, content);
    }

    private static void setLine(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
