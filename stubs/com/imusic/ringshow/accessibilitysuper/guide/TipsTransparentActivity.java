// Stand-in for the permission-guide SDK com.imusic.ringshow (accessibilitysuper), which no
// registry serves.
package com.imusic.ringshow.accessibilitysuper.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import unnamed.PermissionRule;

/**
 * A see-through screen over the settings page that shows how to turn the permission on; a tap
 * closes it. {@code inside} is true when it is opened from the app's own page, which it then dims.
 */
public class TipsTransparentActivity extends Activity {

    private static final String EXTRA_INSIDE = "inside";
    private static PermissionRule pendingRule;

    public static void start(Context context, PermissionRule rule, boolean inside) {
        pendingRule = rule;
        Intent intent = new Intent(context, TipsTransparentActivity.class);
        intent.putExtra(EXTRA_INSIDE, inside);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean inside = getIntent().getBooleanExtra(EXTRA_INSIDE, false);
        getWindow().setBackgroundDrawable(new ColorDrawable(inside ? 0x99000000 : Color.TRANSPARENT));
        FrameLayout root = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(new GuideTextView(this, pendingRule), params);
        root.setOnClickListener(v -> finish());
        setContentView(root);
    }
}
