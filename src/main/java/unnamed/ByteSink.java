package unnamed;

/**
 * Outcome of sending report data: {@link #flush()} when it was sent, {@link #writeBytes(byte[])}
 * with the data when it was not (so it can be cached).
 */
public interface ByteSink {

    void flush();

    void writeBytes(byte[] bytes);
}
