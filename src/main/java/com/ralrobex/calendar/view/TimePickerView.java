package com.ralrobex.calendar.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.icu.util.ChineseCalendar;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.ralrobex.calendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.OnTimePickerLayoutListener;
import unnamed.OnTimeSelectListener;

/**
 * Date picker of the calendar tab: year, month and day wheels in the solar or the lunar calendar,
 * in the caller's layout (which holds NumberPickers {@code year}, {@code month}, {@code day}).
 * Shown with {@link #show()}, closed with {@link #dismiss()}; {@link #returnData()} hands the picked date to the
 * listener and {@link #setLunarCalendar(boolean)} switches between the solar and the lunar calendar. The
 * picker builder fills an {@link Options} and creates the view from it.
 */
public class TimePickerView {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** ChineseCalendar's extended year minus this is the solar year the lunar year starts in. */
    private static final int LUNAR_YEAR_OFFSET = 2637;

    /** How the picker looks and whom it tells. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public int layoutRes;
        public OnTimePickerLayoutListener layoutListener;
        public ViewGroup decorView;
        public int bgColor = Color.WHITE;
        public boolean isDialog;
        public int textSizeSp = 18;
        /** Which wheels show: year, month, day, hours, minutes, seconds. */
        public boolean[] type = {true, true, true, false, false, false};
        public boolean outSideCancelable = true;
    }

    private final Options options;
    private final FrameLayout rootView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final ChineseCalendar chinese = new ChineseCalendar();
    /** Lunar months of the lunar year shown: month index (0 = 正月) and leap flag. */
    private final List<int[]> lunarMonths = new ArrayList<>();
    private Dialog dialog;
    private boolean lunar;

    public TimePickerView(Options options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : startOfRange(1901, 0, 1);
        end = options.endDate != null ? options.endDate : startOfRange(2099, 11, 31);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampSelected();

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        View content = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(content, params);

        yearPicker = content.findViewById(R.id.year);
        monthPicker = content.findViewById(R.id.month);
        dayPicker = content.findViewById(R.id.day);
        NumberPicker[] pickers = {yearPicker, monthPicker, dayPicker};
        for (int i = 0; i < pickers.length; i++) {
            pickers[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            pickers[i].setWrapSelectorWheel(false);
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                pickers[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
        }
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        if (options.layoutListener != null) {
            options.layoutListener.bindView(content);
        }
        refreshWheels();
    }

    private static Calendar startOfRange(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Shows the picker. */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (options.isDialog || options.decorView == null) {
            dialog = new Dialog(options.context);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.setCancelable(options.outSideCancelable);
            final Dialog shown = dialog;
            dialog.setOnDismissListener(d -> {
                if (dialog == shown) {
                    dialog = null;
                    if (rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
            dialog.show();
        } else {
            options.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Closes the picker. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing()) || rootView.getParent() != null;
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        if (options.listener != null) {
            options.listener.onTimeSelect(selected.getTime(), null);
        }
    }

    /** Shows the wheels in the lunar (true) or the solar calendar, on the same day. */
    public void setLunarCalendar(boolean lunar) {
        if (this.lunar == lunar) {
            return;
        }
        this.lunar = lunar;
        refreshWheels();
    }

    private void clampSelected() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void onWheelChanged() {
        if (lunar) {
            int year = yearPicker.getValue() + LUNAR_YEAR_OFFSET;
            loadLunarMonths(year);
            int[] month = lunarMonths.get(Math.min(monthPicker.getValue(), lunarMonths.size() - 1));
            chinese.clear();
            chinese.set(ChineseCalendar.EXTENDED_YEAR, year);
            chinese.set(ChineseCalendar.MONTH, month[0]);
            chinese.set(ChineseCalendar.IS_LEAP_MONTH, month[1]);
            chinese.set(ChineseCalendar.DAY_OF_MONTH, 1);
            int maxDay = chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
            chinese.set(ChineseCalendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), maxDay));
            selected.setTimeInMillis(chinese.getTimeInMillis());
        } else {
            int year = yearPicker.getValue();
            int month = monthPicker.getValue() - 1;
            Calendar first = startOfRange(year, month, 1);
            int maxDay = first.getActualMaximum(Calendar.DAY_OF_MONTH);
            selected.clear();
            selected.set(year, month, Math.min(dayPicker.getValue(), maxDay));
        }
        clampSelected();
        refreshWheels();
    }

    private void refreshWheels() {
        if (lunar) {
            refreshLunarWheels();
        } else {
            refreshSolarWheels();
        }
    }

    private void refreshSolarWheels() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        setRange(yearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR), null, year);
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        setRange(monthPicker, minMonth + 1, maxMonth + 1, null, month + 1);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH);
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH);
        int minDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayPicker, minDay, maxDay, null, selected.get(Calendar.DAY_OF_MONTH));
    }

    private void refreshLunarWheels() {
        chinese.setTimeInMillis(selected.getTimeInMillis());
        int year = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        int month = chinese.get(ChineseCalendar.MONTH);
        int leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH);
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        int maxDay = chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);

        chinese.setTimeInMillis(start.getTimeInMillis());
        int minYear = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        chinese.setTimeInMillis(end.getTimeInMillis());
        int maxYear = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        setRange(yearPicker, minYear - LUNAR_YEAR_OFFSET, maxYear - LUNAR_YEAR_OFFSET, null, year - LUNAR_YEAR_OFFSET);

        loadLunarMonths(year);
        String[] months = new String[lunarMonths.size()];
        int monthIndex = 0;
        for (int i = 0; i < months.length; i++) {
            int[] m = lunarMonths.get(i);
            months[i] = (m[1] == 1 ? "闰" : "") + LUNAR_MONTHS[m[0]];
            if (m[0] == month && m[1] == leap) {
                monthIndex = i;
            }
        }
        setRange(monthPicker, 0, months.length - 1, months, monthIndex);

        String[] days = new String[maxDay];
        for (int i = 0; i < maxDay; i++) {
            days[i] = lunarDayName(i + 1);
        }
        setRange(dayPicker, 1, maxDay, days, day);
    }

    /** Fills {@link #lunarMonths} with the months of the lunar year, the leap month included. */
    private void loadLunarMonths(int extendedYear) {
        lunarMonths.clear();
        for (int m = 0; m < 12; m++) {
            lunarMonths.add(new int[]{m, 0});
            chinese.clear();
            chinese.set(ChineseCalendar.EXTENDED_YEAR, extendedYear);
            chinese.set(ChineseCalendar.MONTH, m);
            chinese.set(ChineseCalendar.IS_LEAP_MONTH, 1);
            chinese.set(ChineseCalendar.DAY_OF_MONTH, 1);
            chinese.getTimeInMillis();
            if (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 && chinese.get(ChineseCalendar.MONTH) == m) {
                lunarMonths.add(new int[]{m, 1});
            }
        }
    }

    private static String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    private static void setRange(NumberPicker picker, int min, int max, String[] labels, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }
}
