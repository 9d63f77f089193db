package com.lorvaria.base.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: loads its data lazily, once, the first time the page is shown
 * (resumed, or selected as a tab) with its view in place.
 */
public class BaseFragment extends Fragment {

    private boolean mHasFetchedData;

    @Override
    public void onResume() {
        super.onResume();
        fetchDataIfNeeded();
    }

    /**
     * Called when the page becomes the selected tab.
     */
    public void onSelected() {
        fetchDataIfNeeded();
    }

    private void fetchDataIfNeeded() {
        if (!mHasFetchedData && getView() != null) {
            mHasFetchedData = true;
            lazyFetchData();
        }
    }

    /**
     * Loads the page's data; runs once, the first time the page is shown.
     */
    protected void lazyFetchData() {
    }
}
