package unnamed;

import java.io.IOException;

public interface ProgressListener {
    void write(long bytesWritten) throws IOException;
}
