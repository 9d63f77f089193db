package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.rommatch.R;

import java.util.List;

public class FloatingGuideView {

    private Context context;

    private PermissionRule guideData;

    private View rootView;

    public FloatingGuideView(Context context, PermissionRule data) {
        this.context = context;
        this.guideData = data;
    }

    public View createView() {
        initViews();
        bindViews();
        populateTips();
        return rootView;
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    private void initViews() {

    }


    private void bindViews() {

    }


    public void onShow() {

    }


    public void onHide() {

    }

    private void populateTips() {
        GuideTipsBuilder tipsBuilder = new GuideTipsBuilder();
        List<Spanned> spanneds = tipsBuilder.buildTips(context, tipsBuilder.getTipsSource(guideData), guideData);
        if (spanneds == null) {
            return;
        }

        LinearLayout goalView = (LinearLayout) rootView.findViewById(R.id.floating_guide_tips_container_view);
        goalView.removeAllViews();

        if (spanneds != null && spanneds.size() > 0) {
            for (int i = 0, size = spanneds.size(); i < size; i++) {
                Spanned spanned = spanneds.get(i);
                LinearLayout step = new LinearLayout(context);
                step.setOrientation(LinearLayout.HORIZONTAL);
                TextView titleTv = new TextView(context);
                titleTv.setText(String.valueOf(i));
                step.addView(titleTv);

                TextView textTv = new TextView(context);
                textTv.setText(replaceBrackets(spanned.toString()));
                step.addView(textTv);
                goalView.addView(step);
            }
        }
    }

    private String replaceBrackets(String text) {
        return text.replace("[", context.getResources().getString(R.string.accessibility_super_blue_left))
                .replace("]", context.getResources().getString(R.string.accessibility_super_blue_right));
    }

}
