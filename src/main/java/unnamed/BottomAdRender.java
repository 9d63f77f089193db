package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;

/**
 * Native ad style of the news-feed ad at the bottom of a result page.
 */
public class BottomAdRender extends ResultFeedRender {

    public BottomAdRender(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.bottom_ad_render;
    }
}
