package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/** The steps of a permission rule's guide, each with the [marked] words highlighted. */
public class GuideTipsBuilder {

    private static final int HIGHLIGHT = Color.parseColor("#1FC27D");

    /** The rule's guide texts, or null when it has none. */
    public List<String> getTipsSource(PermissionRule rule) {
        return rule == null ? null : rule.getGuideTexts();
    }

    public List<Spanned> buildTips(Context context, List<String> source, PermissionRule rule) {
        if (source == null) {
            return null;
        }
        List<Spanned> tips = new ArrayList<>();
        for (String text : source) {
            if (text == null) {
                continue;
            }
            SpannableString spannable = new SpannableString(text);
            int start = text.indexOf('[');
            while (start >= 0) {
                int end = text.indexOf(']', start);
                if (end < 0) {
                    break;
                }
                spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf('[', end);
            }
            tips.add(spannable);
        }
        return tips;
    }
}
