package net.velverex;

import android.content.Context;

import java.util.Calendar;

import unnamed.PrefsStore2;

public class DailyCounter {

    private static final String TAG = "DailyCounter";

    private final String prefix;
    private final Context context;

    public final static String KEY_DATE = "_ddate";
    public final static String KEY_COUNT = "_dcount";

    public DailyCounter(Context context, String prefix) {
        this.prefix = prefix;
        this.context = context;
    }

    public static int getDayIndexOfYear() {
        final Calendar calendar = Calendar.getInstance();
        int index = calendar.get(Calendar.DAY_OF_YEAR);
        return index;
    }

    public int getTodayCount(){
        final int day = getDayIndexOfYear();
        final int dayRecord = PrefsStore2.get(context, prefix + KEY_DATE, 0);

        if (day != dayRecord) return 0;
        return PrefsStore2.get(context, prefix + KEY_COUNT, 0);

    }

    public int increaseTodayCount(){
        int count = getTodayCount();
        count++;
        setTodayCount(count);
        return count;
    }

    public void setTodayCount(int count){
        PrefsStore2.put(context, prefix + KEY_COUNT, count);

        final int day = getDayIndexOfYear();
        PrefsStore2.put(context,prefix + KEY_DATE, day);
    }

}
