package com.lorvaria.cleaner.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;

import unnamed.HeaderOffsetView;

public class HeaderExpandableListView extends FrameLayout {

    private View headerView;
    private ExpandableListView listView;
    private HeaderUpdateListener headerUpdateListener;
    private int mOldPosition = 0;

    public HeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取ListView滚动高度
     */
    public int getExpandableViewScrollY() {
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    public View getHeaderView() {
        return headerView;
    }

    public interface HeaderUpdateListener {

        /** 创建Header View, 更新Header View */
        void onHeaderUpdate(View headerView, int groupPos);

        void onHeaderScroll(View headerView, int scrollY, boolean isGroupExpand);
    }

    private float downX;
    private float downY;
    private boolean touchingHeader;
    private int pinnedOffset;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onFinishInflate() {
        super.onFinishInflate();

        headerView = findViewById(R.id.expandlist_header);
        listView = findViewById(R.id.expandlist_content);
        headerView.setOnTouchListener(this::onHeaderTouch);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                long pos = listView.getExpandableListPosition(firstVisiblePosition);
                int mCurrentPosition = ExpandableListView.getPackedPositionGroup(pos);
                if (headerUpdateListener != null && mOldPosition != mCurrentPosition) {
                    headerUpdateListener.onHeaderUpdate(headerView, mCurrentPosition);
                    mOldPosition = mCurrentPosition;
                }

                if (headerUpdateListener != null) {
                    headerUpdateListener.onHeaderScroll(headerView, getExpandableViewScrollY(),listView.isGroupExpanded(mCurrentPosition));
                }

                postInvalidate();
            }
        });
    }

    private boolean onHeaderTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (downY >= -pinnedOffset && downY <= v.getHeight() - pinnedOffset) {
                    touchingHeader = true;
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float mx = event.getX();
                float my = event.getY();
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.sqrt((mx - downX) * (mx - downX) + (my - downY) * (my - downY)) > slop) {
                    touchingHeader = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (touchingHeader) {
                    if (listView.isGroupExpanded(mOldPosition)) {
                        listView.collapseGroup(mOldPosition);
                    } else {
                        listView.expandGroup(mOldPosition);
                    }
                    updateHeader();
                }
                break;
        }
        return false;
    }

    public void updateHeader() {
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        long pos = listView.getExpandableListPosition(firstVisiblePosition);
        int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
        if (headerUpdateListener != null) {
            headerUpdateListener.onHeaderUpdate(headerView, groupPosition);
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        long drawingTime = getDrawingTime();

        if (listView != null && listView.getVisibility() == View.VISIBLE) {
            drawChild(canvas, listView, drawingTime);
        }

        //屏幕中第一个Item
        int firstItem = listView.getFirstVisiblePosition();
        //屏幕中第一个ItemPos
        long firstPos = listView.getExpandableListPosition(firstItem);
        //屏幕中第二个ItemPos
        long secondPos = listView.getExpandableListPosition(firstItem + 1);
        //分组ID
        int firstChildPos = ExpandableListView.getPackedPositionGroup(firstPos);
        //分组ID
        int secondChildPos = ExpandableListView.getPackedPositionGroup(secondPos);
        //header高度
        int pinnedHeaderHeight = headerView.getHeight();

        if (secondChildPos == (firstChildPos + 1)) {
            //屏幕中第一个Item
            View firstView = listView.getChildAt(0);
            //屏幕中第二个Item
            View secondView = listView.getChildAt(1);
            //第二个Item的顶点是否小于Header的高度
            if (secondView != null && secondView.getTop() <= pinnedHeaderHeight) {
                // 头部拟动的距离
                pinnedOffset = pinnedHeaderHeight - secondView.getTop();
                canvas.translate(0, -pinnedOffset);
                headerView.draw(canvas);
                canvas.translate(0, pinnedOffset);
                if (headerView instanceof HeaderOffsetView) {
                    ((HeaderOffsetView) headerView).setViewOffsetY(pinnedOffset);
                }
                invalidate();
            } else {
                pinnedOffset = 0;
                drawChild(canvas, headerView, drawingTime);
                if (headerView instanceof HeaderOffsetView) {
                    ((HeaderOffsetView) headerView).setViewOffsetY(pinnedOffset);
                }
            }
        } else {
            pinnedOffset = 0;
            drawChild(canvas, headerView, drawingTime);
            if (headerView instanceof HeaderOffsetView) {
                ((HeaderOffsetView) headerView).setViewOffsetY(pinnedOffset);
            }
        }
    }

    public void setHeaderUpdateListener(HeaderUpdateListener listener) {
        this.headerUpdateListener = listener;
        if (headerUpdateListener != null) {
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            long pos = listView.getExpandableListPosition(firstVisiblePosition);
            int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
            listener.onHeaderUpdate(headerView, groupPosition);
        }
    }

    public ExpandableListView getExpandableListView() {
        return listView;
    }

}
