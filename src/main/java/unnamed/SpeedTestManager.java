package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network speed test against one URL, run on a worker thread: first the delay (average time to a
 * response over the test count), then the download speed and the upload speed, each measured for
 * the timeout. Results reach the callbacks on the main thread; speeds are bytes per second, -1
 * when the phase failed.
 */
public final class SpeedTestManager {
    private static final int BUFFER_SIZE = 16 * 1024;
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final String url;
    private final int testCount;
    private final int timeoutSeconds;
    private final DelayCallback delayCallback;
    private final SpeedTestListener speedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int generation;
    private Thread worker;
    private final ThreadLocal<Integer> runOfThread = new ThreadLocal<>();

    private SpeedTestManager(SpeedTestBuilder builder) {
        url = builder.url;
        testCount = Math.max(builder.testCount, 1);
        timeoutSeconds = Math.max(builder.timeoutSeconds, 1);
        delayCallback = builder.delayCallback;
        speedListener = builder.speedListener;
    }

    public void start() {
        stop();
        final int run = generation;
        worker = new Thread(() -> {
            runOfThread.set(run);
            runTest();
        }, "speed-test");
        worker.start();
    }

    /** Ends the test; no callback comes after this. */
    public void stop() {
        generation++;
        mainHandler.removeCallbacksAndMessages(null);
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    /** True on a test thread whose run was stopped or replaced by a new start. */
    private boolean isStopped() {
        Integer run = runOfThread.get();
        return run == null || run != generation;
    }

    private void runTest() {
        post(() -> {
            if (speedListener != null) {
                speedListener.onStart();
            }
        });
        final Long delay = measureDelay();
        post(() -> {
            if (delayCallback != null) {
                delayCallback.onDelay(delay);
            }
        });
        final long down = measureDownload();
        final long up = measureUpload(down);
        post(() -> {
            if (speedListener != null) {
                speedListener.onFinish(down, up);
            }
        });
    }

    private void post(Runnable runnable) {
        final int run = runOfThread.get();
        if (run != generation) {
            return;
        }
        mainHandler.post(() -> {
            if (run == generation) {
                runnable.run();
            }
        });
    }

    private void progress(long down, long up) {
        post(() -> {
            if (speedListener != null) {
                speedListener.onProgress(down, up);
            }
        });
    }

    private HttpURLConnection open(String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeoutSeconds * 1000);
        connection.setReadTimeout(timeoutSeconds * 1000);
        connection.setUseCaches(false);
        return connection;
    }

    /** Average milliseconds to a response, or null when no attempt got one. */
    private Long measureDelay() {
        long total = 0;
        int answered = 0;
        for (int i = 0; i < testCount && !isStopped(); i++) {
            HttpURLConnection connection = null;
            try {
                long begin = SystemClock.elapsedRealtime();
                connection = open("HEAD");
                connection.getResponseCode();
                total += SystemClock.elapsedRealtime() - begin;
                answered++;
            } catch (IOException | RuntimeException e) {
                // this attempt does not count
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return answered == 0 ? null : total / answered;
    }

    private long measureDownload() {
        long bytes = 0;
        long begin = SystemClock.elapsedRealtime();
        long end = begin + timeoutSeconds * 1000L;
        long lastProgress = begin;
        byte[] buffer = new byte[BUFFER_SIZE];
        while (!isStopped() && SystemClock.elapsedRealtime() < end) {
            HttpURLConnection connection = null;
            try {
                connection = open("GET");
                InputStream in = connection.getInputStream();
                int read;
                while (!isStopped() && SystemClock.elapsedRealtime() < end && (read = in.read(buffer)) != -1) {
                    bytes += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                        lastProgress = now;
                        progress(bytes * 1000 / Math.max(now - begin, 1), 0);
                    }
                }
                in.close();
            } catch (IOException | RuntimeException e) {
                break;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        if (bytes == 0) {
            return -1;
        }
        return bytes * 1000 / Math.max(SystemClock.elapsedRealtime() - begin, 1);
    }

    private long measureUpload(long down) {
        long bytes = 0;
        long begin = SystemClock.elapsedRealtime();
        long end = begin + timeoutSeconds * 1000L;
        long lastProgress = begin;
        byte[] buffer = new byte[BUFFER_SIZE];
        HttpURLConnection connection = null;
        try {
            connection = open("POST");
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(BUFFER_SIZE);
            OutputStream out = connection.getOutputStream();
            while (!isStopped() && SystemClock.elapsedRealtime() < end) {
                out.write(buffer);
                bytes += buffer.length;
                long now = SystemClock.elapsedRealtime();
                if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                    lastProgress = now;
                    progress(down, bytes * 1000 / Math.max(now - begin, 1));
                }
            }
            out.close();
            connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
            if (bytes == 0) {
                return -1;
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (bytes == 0) {
            return -1;
        }
        return bytes * 1000 / Math.max(SystemClock.elapsedRealtime() - begin, 1);
    }

    /** Receives the measured delay in milliseconds, or null when it could not be measured. */
    public interface DelayCallback {
        void onDelay(Long delayMillis);
    }

    /** Sets up a {@link SpeedTestManager}. */
    public static final class SpeedTestBuilder {
        private String url;
        private int testCount = 1;
        private int timeoutSeconds = 3;
        private DelayCallback delayCallback;
        private SpeedTestListener speedListener;

        public SpeedTestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public SpeedTestBuilder setTestCount(int testCount) {
            this.testCount = testCount;
            return this;
        }

        /** Seconds each phase runs at most. */
        public SpeedTestBuilder setTimeout(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public SpeedTestBuilder setDelayCallback(DelayCallback delayCallback) {
            this.delayCallback = delayCallback;
            return this;
        }

        public SpeedTestBuilder setSpeedListener(SpeedTestListener speedListener) {
            this.speedListener = speedListener;
            return this;
        }

        public SpeedTestManager build() {
            return new SpeedTestManager(this);
        }
    }
}
