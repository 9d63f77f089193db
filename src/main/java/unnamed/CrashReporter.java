package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Catches the app's uncaught exceptions once started: each crash is kept as a report file in
 * crash_reports/ of the app's files, the user is told by a notification (texts from the
 * resources bundle) that sends the report to the report address, and the crash then goes on to
 * the handler that was there before.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle resources;
    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setResources(Bundle resources) {
        this.resources = resources;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public synchronized void stop() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            File dir = new File(context.getFilesDir(), "crash_reports");
            dir.mkdirs();
            File report = new File(dir, System.currentTimeMillis() + ".txt");
            try (PrintWriter out = new PrintWriter(new FileWriter(report))) {
                out.println(thread.getName());
                error.printStackTrace(out);
            }
            if (interactionMode == ReportingInteractionMode.NOTIFICATION) {
                notifyReport(report);
            }
        } catch (IOException | RuntimeException e) {
            Log.e("CrashReporter", "report not kept", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    private void notifyReport(File report) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("crash_report",
                    context.getString(resources.getInt(CrashReportInitializer.KEY_NOTIF_TITLE)),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent send = new Intent(Intent.ACTION_SEND, reportUri).putExtra(Intent.EXTRA_TEXT, report.getPath());
        manager.notify(report.getName().hashCode(), new NotificationCompat.Builder(context, "crash_report")
                .setSmallIcon(resources.getInt(CrashReportInitializer.KEY_NOTIF_ICON))
                .setTicker(context.getString(resources.getInt(CrashReportInitializer.KEY_NOTIF_TICKER)))
                .setContentTitle(context.getString(resources.getInt(CrashReportInitializer.KEY_NOTIF_TITLE)))
                .setContentText(context.getString(resources.getInt(CrashReportInitializer.KEY_NOTIF_TEXT)))
                .setContentIntent(PendingIntent.getActivity(context, 0, send, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
