/*
 * Describes an HTTP response as headers, a status code and separate body and error input streams,
 * each accessor able to throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * HTTP 响应的封装
 */
public interface HttpResponseSource {
    Map<String, List<String>> getHeaders() throws IOException;
    int getResponseCode() throws IOException;
    InputStream getInputStream() throws IOException;
    InputStream getErrorStream() throws IOException;
}
