/*
 * Picks which of a failed, loading and empty view is visible in a BaseViewHolder from a single
 * state value. Subclasses supply the layout and the three view ids, and updateVisibility shows at
 * most one of those views and hides the others. A separate sticky flag is kept alongside.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class StateVisibility {
    //全部隐藏
    public static final int STATE_NONE = 1;
    //显示失败视图
    public static final int STATE_TOP = 2;
    //显示加载视图
    public static final int STATE_BOTTOM = 3;
    //显示空视图
    public static final int STATE_BOTH = 4;
    //当前状态
    private int state = STATE_NONE;
    private boolean stickyFlag = false;

    public void updateVisibility(BaseViewHolder viewHolder) {
        // By the code: STATE_TOP shows the failed view, STATE_BOTTOM the loading view and
        // STATE_BOTH the empty view. Any value outside 1–4 changes nothing.
        switch (state) {
            case STATE_NONE:
                updateFailedView(viewHolder, false);
                updateLoadingView(viewHolder, false);
                updateEmptyView(viewHolder, false);
                break;
            case STATE_TOP:
                updateFailedView(viewHolder, true);
                updateLoadingView(viewHolder, false);
                updateEmptyView(viewHolder, false);
                break;
            case STATE_BOTTOM:
                updateFailedView(viewHolder, false);
                updateLoadingView(viewHolder, true);
                updateEmptyView(viewHolder, false);
                break;
            case STATE_BOTH:
                updateFailedView(viewHolder, false);
                updateLoadingView(viewHolder, false);
                updateEmptyView(viewHolder, true);
                break;
        }
    }

    public @LayoutRes
    abstract int getLayoutId();

    private void updateEmptyView(BaseViewHolder viewHolder, boolean visible) {
        int viewId = getEmptyViewId();
        // An empty-view id of 0 means no such view, and it is skipped. The loading and failed ids
        // are always applied.
        if (viewId != 0) {
            viewHolder.setGone(viewId, visible);
        }
    }

    public int getState() {
        return state;
    }

    private void updateLoadingView(BaseViewHolder viewHolder, boolean visible) {
        viewHolder.setGone(getLoadingViewId(), visible);
    }

    private void updateFailedView(BaseViewHolder viewHolder, boolean visible) {
        viewHolder.setGone(getFailedViewId(), visible);
    }

    public @IdRes
    abstract int getEmptyViewId();

    public @IdRes
    abstract int getLoadingViewId();

    public @IdRes
    abstract int getFailedViewId();

    public void setState(int state) {
        this.state = state;
    }

    @Deprecated
    public boolean isStickyFlag() {
        return stickyFlag;
    }

    /**
     * Returns true when no empty view exists; otherwise it returns the stored flag.
     */
    public final boolean isStickyVisible() {
        if (getEmptyViewId() == 0) {
            return true;
        }
        return stickyFlag;
    }

    public final void setStickyFlag(boolean stickyFlag) {
        this.stickyFlag = stickyFlag;
    }
}
