package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the results of the background file scans to the handlers registered for them.
 * A handler registered for {@link #MSG_APK_SCAN_FINISHED} starts a scan of the external storage
 * for installation packages; the list of {@link ApkFileInfo} found is its message object.
 * While paused, finished results are held back and delivered on resume.
 */
public class MessageCenter extends BasePresenter {
    public static final int MSG_APK_SCAN_FINISHED = 20401;

    private static MessageCenter instance;

    private final Context context;
    private final List<Message> pending = new ArrayList<>();
    private boolean paused;
    private boolean apkScanning;

    private MessageCenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MessageCenter getInstance(Context context) {
        if (instance == null) {
            instance = new MessageCenter(context);
        }
        return instance;
    }

    @Override
    public void registerHandler(int what, Handler handler) {
        super.registerHandler(what, handler);
        if (what == MSG_APK_SCAN_FINISHED) {
            startApkScan();
        }
    }

    public void unregisterHandler(int what, Handler handler) {
        removeHandler(what, handler);
    }

    public void setPaused(boolean paused) {
        List<Message> held = new ArrayList<>();
        synchronized (pending) {
            this.paused = paused;
            if (!paused) {
                held.addAll(pending);
                pending.clear();
            }
        }
        for (Message msg : held) {
            notifyMessage(msg);
        }
    }

    private void post(Message msg) {
        synchronized (pending) {
            if (paused) {
                pending.add(msg);
                return;
            }
        }
        notifyMessage(msg);
    }

    private void startApkScan() {
        synchronized (this) {
            if (apkScanning) {
                return;
            }
            apkScanning = true;
        }
        new Thread(() -> {
            ArrayList<ApkFileInfo> files = new ArrayList<>();
            collectApkFiles(Environment.getExternalStorageDirectory(), files, 0);
            synchronized (MessageCenter.this) {
                apkScanning = false;
            }
            Message msg = new Message();
            msg.what = MSG_APK_SCAN_FINISHED;
            msg.obj = files;
            post(msg);
        }).start();
    }

    private void collectApkFiles(File dir, ArrayList<ApkFileInfo> out, int depth) {
        if (dir == null || depth > 8) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                if (!file.isHidden()) {
                    collectApkFiles(file, out, depth + 1);
                }
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                ApkFileInfo info = AppInfoConverter.getApkInfo(context, file.getAbsolutePath());
                if (info != null) {
                    if (info.getName() == null) {
                        info.setName(file.getName());
                    }
                    out.add(info);
                }
            }
        }
    }
}
