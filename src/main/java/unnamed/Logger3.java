package unnamed;

import android.content.ContentValues;
import android.util.Log;

import com.cm.base.infoc.status.InfocStatus;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger3 {
    public static boolean debugEnabled = false;
    private static int errorCount;

    public static void logException(Exception e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        reportError(stringWriter.toString());
    }

    public static void logDebug(String message) {
        if(debugEnabled) {
            Log.d("infoc_log", message);
        }
    }

    public static void logErrorWithIds(String message) {
        if(debugEnabled) {
            Log.e("infoc_log", message + "   PID:" + android.os.Process.myPid() + " TID:" + android.os.Process.myTid());
        }
    }

    public static void logErrorOrThrow(String message) {
        if(debugEnabled) {
            if(EventSender.isDebugMode()) {
                throw new RuntimeException(message);
            }

            Log.e("infoc_log", message);
        }
    }

    public static void reportError(String message) {
        if(!debugEnabled) {
            Log.e("infoc_log", message);
        } else if(EventSender.getState() != InfocStatus.CLOSED && errorCount <= 10) {
            ContentValues values = new ContentValues();
            values.put("err_code", 0);
            values.put("msg", message);
            ContentRecord record = new ContentRecord();
            record.kind = 6;
            record.table = "85";
            record.values = values;
            InfocClient.getInstance().enqueue(record);
            ++errorCount;
        }

    }
}
