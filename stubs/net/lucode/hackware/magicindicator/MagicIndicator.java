// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds the view that draws the page indicator and hands it the pager's scroll events; a child
 * that is a {@link ViewPager.OnPageChangeListener} receives them.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager.OnPageChangeListener) {
                ((ViewPager.OnPageChangeListener) child).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager.OnPageChangeListener) {
                ((ViewPager.OnPageChangeListener) child).onPageSelected(position);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager.OnPageChangeListener) {
                ((ViewPager.OnPageChangeListener) child).onPageScrollStateChanged(state);
            }
        }
    }
}
