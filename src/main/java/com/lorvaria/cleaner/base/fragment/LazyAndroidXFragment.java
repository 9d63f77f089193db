package com.lorvaria.cleaner.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the home tab fragments: the host marks a tab selected or unselected as the pager moves,
 * and {@link #lazyInit()} runs once, the first time the tab is selected while its view exists.
 */
public abstract class LazyAndroidXFragment extends Fragment {
    /** Where the home page was opened from, set by the host before the tab is selected. */
    public String from;
    /** Id of the server tab this fragment shows. */
    public int tabId;

    /** Whether the host shows this tab now. */
    protected boolean mHasSelect;
    /** True until the fragment is resumed a second time. */
    protected boolean isFirstIn = true;

    private boolean mResumedBefore;
    private boolean mLazyInitDone;

    /** Called once, when the tab is first shown. */
    public abstract void lazyInit();

    public void onSelected() {
        mHasSelect = true;
        tryLazyInit();
    }

    public void onUnSelected() {
        mHasSelect = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mResumedBefore) {
            isFirstIn = false;
        }
        mResumedBefore = true;
        tryLazyInit();
    }

    private void tryLazyInit() {
        if (mLazyInitDone || !mHasSelect || getView() == null) {
            return;
        }
        mLazyInitDone = true;
        lazyInit();
    }
}
