package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickLoadMoreViewTest {

    @Test
    public void loadingAndFailedStatesShowTheirOwnViews() {
        QuickLoadMoreView loadMore = new QuickLoadMoreView();
        View layout = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(loadMore.getLayoutId(), null);
        BaseViewHolder holder = new BaseViewHolder(layout);

        loadMore.setState(StateVisibility.STATE_BOTTOM);
        loadMore.updateVisibility(holder);
        assertEquals(View.VISIBLE, layout.findViewById(R.id.load_more_loading_view).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.load_more_load_fail_view).getVisibility());

        loadMore.setState(StateVisibility.STATE_TOP);
        loadMore.updateVisibility(holder);
        assertEquals(View.GONE, layout.findViewById(R.id.load_more_loading_view).getVisibility());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.load_more_load_fail_view).getVisibility());
    }
}
