package com.lorvaria.cleaner.module.home.index.style3.view;

import android.content.Context;

import com.lorvaria.cleaner.module.home.index.view.HomeGuideMaskView;

/**
 * New-user guide of the style-3 home page ({@link HomeGuideMaskView}): a tap on the item reports
 * {@link GuideClickListener#onGuideClick}; any tap closes the guide and reports {@link GuideClickListener#onGuideDismiss}.
 */
public class HomeGuideView extends HomeGuideMaskView<HomeGuideView.TYPE> {

    /** What the guide points at. */
    public enum TYPE {
        NEW_CLEAN_ITEM
    }

    /** Hears the taps on the guide. */
    public interface GuideClickListener {
        void onGuideClick(TYPE type);

        void onGuideDismiss(TYPE type);
    }

    private GuideClickListener mListener;

    public HomeGuideView(Context context) {
        super(context);
    }

    public void setOnClickListener(GuideClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void reportCoverClick(TYPE type) {
        if (mListener != null) {
            mListener.onGuideClick(type);
        }
    }

    @Override
    protected void reportDismiss(TYPE type) {
        if (mListener != null) {
            mListener.onGuideDismiss(type);
        }
    }
}
