package unnamed;

import java.util.Date;

public class DurationFormatter {
    
    private DurationFormatter() {}
    
    public static String formatDuration(long duration) {
        long days = duration / 86400000L;
        long hours = (duration % 86400000L) / 3600000L;
        long minutes = (duration % 3600000L) / 60000L;
        long seconds = (duration % 60000L) / 1000L;
        return days + "天" + hours + "时" + minutes + "分" + seconds + "秒";
    }
    
    public static String formatDurationBetween(Date before, Date after) {
        return formatDuration(after.getTime() - before.getTime());
    }
}
