package com.ralrobex.calendar.model;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.joda.time.LocalDate;

import unnamed.CalendarDayInfo;

/**
 * Holds the almanac data of the day selected in the calendar tab.
 */
public class CalendarViewModel extends AndroidViewModel {
    private final MutableLiveData<CalendarDayInfo> calendarBeanLiveData = new MutableLiveData<>();
    private Activity container;

    public CalendarViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CalendarDayInfo> getCalendarBeanLiveData() {
        return calendarBeanLiveData;
    }

    /** Works out the almanac data of the day and publishes it. */
    public void setCalendarBeanLiveData(LocalDate date) {
        calendarBeanLiveData.setValue(new CalendarDayInfo(date));
    }

    /** The activity the calendar is shown in. */
    public void setContainer(Activity container) {
        this.container = container;
    }

    @Override
    protected void onCleared() {
        container = null;
        super.onCleared();
    }
}
