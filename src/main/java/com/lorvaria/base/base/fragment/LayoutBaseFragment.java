package com.lorvaria.base.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment whose view is the layout it names in {@link #layoutResID()}; the inflated view is kept
 * in {@link #mRootView}.
 */
public abstract class LayoutBaseFragment extends BaseFragment {

    protected View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(layoutResID(), container, false);
        return mRootView;
    }

    /**
     * @return the layout of the page
     */
    public abstract int layoutResID();
}
