package com.lorvaria.cleaner.module.home.index.style4.view;

import android.content.Context;

import com.lorvaria.cleaner.module.home.index.view.HomeGuideMaskView;

/**
 * New-user guide of the style-4 home page ({@link HomeGuideMaskView}): a tap on the item reports
 * {@link OnGuideClickListener#onCoverClick}; any tap closes the guide and reports {@link OnGuideClickListener#onDismiss}.
 */
public class HomeGuideView extends HomeGuideMaskView<HomeGuideView.TYPE> {

    /** What the guide points at. */
    public enum TYPE {
        NEW_CLEAN_ITEM
    }

    /** Hears the taps on the guide. */
    public interface OnGuideClickListener {
        void onCoverClick(TYPE type);

        void onDismiss(TYPE type);
    }

    private OnGuideClickListener mListener;

    public HomeGuideView(Context context) {
        super(context);
    }

    public void setOnClickListener(OnGuideClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void reportCoverClick(TYPE type) {
        if (mListener != null) {
            mListener.onCoverClick(type);
        }
    }

    @Override
    protected void reportDismiss(TYPE type) {
        if (mListener != null) {
            mListener.onDismiss(type);
        }
    }
}
