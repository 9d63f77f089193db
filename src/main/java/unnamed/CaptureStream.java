package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class CaptureStream extends ByteArrayOutputStream {
    public final byte[][] bufferHolder;
    public final int[] countHolder;

    public CaptureStream(final byte[][] buf, final int[] count) {
        bufferHolder = buf;
        countHolder = count;
    }

    @Override
    public void close() throws IOException {
        super.close();
        bufferHolder[0] = buf;
        countHolder[0] = count;
    }
}
