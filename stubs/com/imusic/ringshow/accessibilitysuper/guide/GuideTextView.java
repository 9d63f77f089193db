// Stand-in for the permission-guide SDK com.imusic.ringshow (accessibilitysuper), which no
// registry serves.
package com.imusic.ringshow.accessibilitysuper.guide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.PermissionRule;

/**
 * The guide card: the rule's title and its steps, on a light panel.
 */
final class GuideTextView extends LinearLayout {

    GuideTextView(Context context, PermissionRule rule) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_HORIZONTAL);
        if (rule == null) {
            return;
        }
        if (!TextUtils.isEmpty(rule.getTitle())) {
            addText(rule.getTitle(), 17, Color.parseColor("#222222"));
        }
        List<String> steps = rule.getGuideTexts();
        if (steps != null) {
            for (String step : steps) {
                addText(step, 14, Color.parseColor("#555555"));
            }
        }
    }

    private void addText(String text, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(0, 4, 0, 4);
        addView(view);
    }
}
