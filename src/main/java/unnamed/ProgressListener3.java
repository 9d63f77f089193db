package unnamed;

/**
 * Hears the progress of a download read through {@link ProgressResponseBody}.
 */
public interface ProgressListener3 {

    /**
     * @param bytesRead     bytes read so far
     * @param contentLength length of the whole body, -1 when unknown
     * @param done          true once the body is read to its end
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
