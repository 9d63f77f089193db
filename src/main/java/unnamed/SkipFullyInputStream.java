package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipFullyInputStream extends FilterInputStream {

    public SkipFullyInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long read = 0;
        while (read < byteCount) {
            long skip = in.skip(byteCount - read);
            if (skip == 0) {
                // the wrapped stream made no progress; read one byte to detect the end of the stream
                if (read() < 0) {
                    break;
                }
                skip = 1;
            }
            read += skip;
        }
        return read;
    }
}
