// Stand-in for MobTech's counting input stream (MobTools), which no registry serves: after each
// read it tells its listener how many bytes have been read so far.
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends FilterInputStream {

    private ProgressListener listener;
    private long count;

    public ProgressInputStream(InputStream in) {
        super(in);
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            counted(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) {
            counted(n);
        }
        return n;
    }

    private void counted(int n) throws IOException {
        count += n;
        if (listener != null) {
            listener.write(count);
        }
    }
}
