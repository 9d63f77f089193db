/*
 * Shows a month calendar with a title bar and a panel of lunar details for the selected day.
 * onCreateView inflates the layout and runs CalendarSetup.init. onViewCreated then calls initView,
 * which binds the views, obtains the activity-scoped CalendarViewModel and wires the bar, the
 * calendar listener, the LiveData observer and the clicks. Each date change from the calendar is
 * pushed into the view model, and every CalendarDayInfo its LiveData emits is written into the
 * title and lunar fields by uiCalendarChange. The same listener shows the back-to-today icon only
 * when the selected day differs from mCurrentDate. Tapping the title opens a solar/lunar date
 * picker, whose chosen date goes back to the calendar through jumpDate.
 */
package com.ralrobex.calendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralrobex.calendar.model.CalendarViewModel;
import com.ralrobex.calendar.model.ViewModelFactory;
import com.ralrobex.calendar.view.TimePickerView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui9Calendar;
import com.necer.enumeration.DateChangeBehavior;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import unnamed.CalendarDayInfo;
import unnamed.CalendarPainter;
import unnamed.CalendarSetup;
import unnamed.OnTimePickerLayoutListener;
import unnamed.OnCalendarChangedListener;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerBuilder;

/**
 * 日历
 */
public class CalendarFragment extends Fragment {
    private Miui9Calendar calendarLayout;
    private ConstraintLayout mActionBar;
    private ImageView ivAction;
    private TextView mTvBarTitle;
    private CalendarViewModel calendarViewModel;
    private View mRootView;
    /**
     * Last selected date; it is set by initActionBar, by the calendar listener and by the picker
     * callback.
     */
    private Date mDate;
    /**
     * Today as a yyyy-MM-dd string, captured at init and refreshed by initDate. It is compared as
     * text with the selected day to decide whether the back-to-today icon shows.
     */
    private String mCurrentDate;

    /**
     * A new picker is built on each title click; the picker layout's buttons reach it through this
     * field.
     */
    private TimePickerView timePickerView;
    private ConstraintLayout layout_lundar;
    private TextView tv_lunardate;
    private TextView text_weeekofyear;
    private TextView text_weeek_day;
    private TextView textNongliYear;
    private TextView textNongliMonth;
    private TextView textNongliDay;
    private LinearLayout ll_yiji;

    private void onCalendarDataChanged(CalendarDayInfo dayInfo) {
        uiCalendarChange(dayInfo);
    }

    /**
     * Formats with the device's default locale and time zone, padding month and day to two digits.
     * This string form is what jumpDate hands to the calendar and what is compared with
     * mCurrentDate.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Gives year and zero-padded month with the 年 and 月 suffixes for the initial title. Later
     * titles come from uiCalendarChange instead.
     */
    private String getTime4Title(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    /**
     * Needs mActionBar and mTvBarTitle already bound, which initView does first. Because
     * addStatusBarHeight adds to the bar's height, running this twice would add the status bar
     * height twice.
     */
    private void initActionBar() {
        addStatusBarHeight();
        Date date = new Date(System.currentTimeMillis());
        mCurrentDate = getTime(date);
        mDate = date;
        mTvBarTitle.setText(getTime4Title(mDate));
        mTvBarTitle.setTextColor(Color.WHITE);
        mActionBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_theme_color));
        setTextRightDrawable();
    }


    private void initCalendarView() {
        CalendarPainter dayPainter = new CalendarPainter(getActivity());
        calendarLayout.setCalendarPainter(dayPainter);
        calendarLayout.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate date, DateChangeBehavior behavior) {
                // Feeds the new date to the view model; the observer registered in initObsever
                // then refreshes the title and lunar panel.
                calendarViewModel.setCalendarBeanLiveData(date);
                mDate = date.toDate();
                // Comparing the formatted day strings ignores the time of day, so any moment of
                // today counts as today.
                if (!getTime(mDate).equals(mCurrentDate)) {
                    ivAction.setVisibility(View.VISIBLE);
                } else {
                    ivAction.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Refreshes mCurrentDate, so a day boundary crossed while the screen is open is picked up,
     * then moves the calendar to today. If the calendar reports that change, the listener hides
     * the icon because the strings now match.
     */
    private void initDate() {
        Date date = new Date(System.currentTimeMillis());
        mCurrentDate = getTime(date);
        jumpDate(getTime(date));
    }

    /**
     * Runs from both initView and onViewCreated. Each setOnClickListener call replaces the earlier
     * listener, while every run adds fresh RxView subscriptions. The returned Disposables are not
     * kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void initListener() {
        mTvBarTitle.setOnClickListener(view -> {
            onTitleClick(view);
        });
        // throttleFirst passes the first click and drops any others within the next 2 seconds, and
        // handles it on the main thread.
        RxView.clicks(ll_yiji).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
            }
        });
        ivAction.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The icon's click returns the calendar to today.
                initDate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RxView.clicks(layout_lundar).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
            }
        });
    }

    private void initObsever() {
        // Tied to the view lifecycle, so delivery stops when the fragment's view is destroyed, and
        // a recreated view registers a new observer.
        calendarViewModel.getCalendarBeanLiveData().observe(getViewLifecycleOwner(), aDateInfoResource -> onCalendarDataChanged(aDateInfoResource));
    }


    @SensorsDataInstrumented
    private void onTitleClick(View view) {
        initLunarPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    // 跳转到日期
    private void jumpDate(String dateString) {

        // Expects a yyyy-MM-dd string as produced by getTime.
        calendarLayout.jumpDate(dateString);
    }


    /**
     * Puts the drop-down arrow to the right of the title. setCompoundDrawables draws with the
     * drawable's current bounds, so they are set to its minimum size first.
     */
    private void setTextRightDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_downopen);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvBarTitle.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * The title is rebuilt from the day info, so it follows the selected date rather than today.
     * The lunar label joins the month part and the day part, and the week of year is wrapped as
     * 第…周.
     */
    private void uiCalendarChange(CalendarDayInfo dayInfo) {
        mTvBarTitle.setText(dayInfo.getYear() + "年" + dayInfo.getMonth() + "月");
        tv_lunardate.setText(dayInfo.getLunarMonthPart() + dayInfo.getLunarDayPart());
        text_weeekofyear.setText("第" + dayInfo.getWeekOfYear() + "周");
        text_weeek_day.setText(dayInfo.getWeekName());
        textNongliYear.setText(dayInfo.getGanzhiYear());
        textNongliMonth.setText(dayInfo.getLunarMonth());
        textNongliDay.setText(dayInfo.getLunarDay());
    }


    /**
     * Pads the bar's top by the status bar height and grows its height by the same amount, so the
     * content keeps its space below the status bar. It adds to the current height, so it expects a
     * fixed pixel height in the layout params rather than MATCH_PARENT or WRAP_CONTENT.
     */
    public void addStatusBarHeight() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = mActionBar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mActionBar.setPadding(0, statusBarHeight, 0, 0);
        mActionBar.setLayoutParams(layoutParams);
    }


    /**
     * Calendar months are zero-based, so month 0 is January and 11 is December. The range
     * therefore runs from the first of January of the start year to the first of December of the
     * end year, and fields left unset keep the current time of day. The initial selection is now.
     */
    public void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 1);

        timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A confirmed pick replaces mDate and moves the calendar. The calendar listener
                // then updates the view model and the icon.
                mDate = date;
                jumpDate(getTime(mDate));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_timepick, new OnTimePickerLayoutListener() {
                    @Override
                    public void bindView(View v) {
                        TextView tv_solor = v.findViewById(R.id.tv_solor);
                        TextView tv_lunar = v.findViewById(R.id.tv_lunar);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_solor.setOnClickListener(v1 -> {
                            onSolarClick(tv_solor, tv_lunar, v1);
                        });
                        tv_lunar.setOnClickListener(v12 -> {
                            onLunarClick(tv_solor, tv_lunar, v12);
                        });
                        tv_cancel.setOnClickListener(v14 -> {
                            onCancelClick(v14);
                        });
                        tv_confirm.setOnClickListener(v13 -> {
                            onConfirmClick(v13);
                        });
                    }

                    @SensorsDataInstrumented
                    private void onConfirmClick(View v13) {
                        // returnData is called before dismiss, so the selection is handed back
                        // while the picker still exists.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v13);
                    }

                    @SensorsDataInstrumented
                    private void onCancelClick(View v14) {
                        timePickerView.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v14);
                    }

                    @SensorsDataInstrumented
                    private void onLunarClick(TextView tv_solor, TextView tv_lunar, View v12) {
                        // Fills the lunar half of the toggle with the theme color, outlines the
                        // solar half and switches the wheels to lunar. onSolarClick below is the
                        // mirror image.
                        tv_solor.setBackgroundResource(R.drawable.corner_100_left_half_stroke_theme_color);
                        tv_lunar.setBackgroundResource(R.drawable.corner_100_right_half_solid_theme_color);
                        tv_solor.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_theme_color));
                        tv_lunar.setTextColor(Color.parseColor("#fff2f2f2"));
                        timePickerView.setLunarCalendar(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v12);
                    }

                    @SensorsDataInstrumented
                    private void onSolarClick(TextView tv_solor, TextView tv_lunar, View v1) {
                        tv_solor.setBackgroundResource(R.drawable.corner_100_left_half_solid_theme_color);
                        tv_lunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_theme_color);
                        tv_solor.setTextColor(Color.parseColor("#fff2f2f2"));
                        tv_lunar.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_theme_color));
                        timePickerView.setLunarCalendar(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }
                })
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#F7F7F7"))
                .setOutSideCancelable(true)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .build();
        timePickerView.show();
    }

    public void initView() {
        mActionBar = mRootView.findViewById(R.id.actionbar);
        mTvBarTitle = mRootView.findViewById(R.id.tv_bar_title);
        ivAction = mRootView.findViewById(R.id.iv_action);
        ivAction.setVisibility(View.GONE);
        calendarLayout = mRootView.findViewById(R.id.calendarLayout);
        layout_lundar = mRootView.findViewById(R.id.layout_lundar);
        // requireNonNull throws if the fragment has no activity. The view model is scoped to the
        // activity, so fragments in the same activity share one instance.
        calendarViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        calendarViewModel.setContainer(getActivity());

        tv_lunardate = mRootView.findViewById(R.id.tv_lunardate);
        text_weeekofyear = mRootView.findViewById(R.id.text_weeekofyear);
        text_weeek_day = mRootView.findViewById(R.id.text_weeek_day);

        textNongliYear = mRootView.findViewById(R.id.text_nongli_year);
        textNongliMonth = mRootView.findViewById(R.id.text_nongli_month);
        textNongliDay = mRootView.findViewById(R.id.text_nongli_day);

        ll_yiji = mRootView.findViewById(R.id.ll_yiji);

        // These steps rely on the view fields and calendarViewModel bound above, so they must stay
        // after the lookups.
        initActionBar();
        initCalendarView();
        initObsever();
        initListener();
    }


    /**
     * Uses the application-wide ViewModelFactory and stores the model in the activity's
     * ViewModelStore.
     */
    public CalendarViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(CalendarViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mRootView = inflater.inflate(R.layout.calendar_fragment, container, false);
        CalendarSetup.init(getContext());
        return mRootView;
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView has already called initListener, so listeners are set a second time here.
        initListener();
        initData();
        // Reports the created view to the analytics helper after setup; the lifecycle overrides
        // below report hide, pause, resume and visibility changes the same way after calling
        // super.
        FragmentTrackHelper.onFragmentViewCreated(CalendarFragment.this, view, savedInstanceState);
    }

    public void initData() {

    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(CalendarFragment.this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
