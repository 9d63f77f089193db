package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP download: writes the bytes it reads from its url to its file and tells its listener
 * the start, the progress after each block, and a failure (after asking the listener whether to
 * try again). The last progress report, and only that one, has the completed size equal to the
 * total: it marks the end.
 */
public class DownloadTask implements Runnable {

    private final String url;
    private final File file;
    private final DownloadListener2 listener;

    public DownloadTask(String url, File file, DownloadListener2 listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart();
        while (true) {
            try {
                transfer();
                return;
            } catch (IOException e) {
                if (!listener.shouldRetry(e)) {
                    listener.onFailure(e);
                    return;
                }
                listener.onError(e);
            }
        }
    }

    private void transfer() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (done != total) {
                        listener.onProgress(this, done, total);
                    }
                }
            }
            if (total >= 0 && done < total) {
                throw new EOFException("got " + done + " of " + total + " bytes from " + url);
            }
            listener.onProgress(this, done, done);
        } finally {
            connection.disconnect();
        }
    }
}
