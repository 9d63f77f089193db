package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;

/**
 * Native ad style of the ad in the middle of a result page.
 */
public class ResultAdRender extends ResultFeedRender {

    public ResultAdRender(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.result_ad_render;
    }
}
