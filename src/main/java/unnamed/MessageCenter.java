package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers the results of the background file scans to the handlers registered for them.
 * A handler registered for {@link #MSG_APK_SCAN_FINISHED} starts a scan of the external storage
 * for installation packages; the list of {@link ApkFileInfo} found is its message object.
 * While paused, finished results are held back and delivered on resume.
 */
public class MessageCenter {
    public static final int MSG_APK_SCAN_FINISHED = 20401;

    private static MessageCenter instance;

    private final Context context;
    private final Map<Integer, List<Handler>> handlers = new HashMap<>();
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

    public void registerHandler(int what, Handler handler) {
        synchronized (handlers) {
            List<Handler> list = handlers.get(what);
            if (list == null) {
                list = new ArrayList<>();
                handlers.put(what, list);
            }
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
        if (what == MSG_APK_SCAN_FINISHED) {
            startApkScan();
        }
    }

    public void unregisterHandler(int what, Handler handler) {
        synchronized (handlers) {
            List<Handler> list = handlers.get(what);
            if (list != null) {
                list.remove(handler);
            }
        }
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
            deliver(msg);
        }
    }

    private void post(Message msg) {
        synchronized (pending) {
            if (paused) {
                pending.add(msg);
                return;
            }
        }
        deliver(msg);
    }

    private void deliver(Message msg) {
        List<Handler> targets;
        synchronized (handlers) {
            List<Handler> list = handlers.get(msg.what);
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (Handler handler : targets) {
            handler.sendMessage(Message.obtain(msg));
        }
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
