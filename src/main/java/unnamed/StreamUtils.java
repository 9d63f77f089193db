package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamUtils {

    /** Listener of a copy's progress, handed on by the disk caches. */
    public interface ApiPaths {
    }

    public static final void copyChars(Reader in, Writer out, int bufferSize) throws IOException {
        char[] buffer = new char[bufferSize];
        int size;
        while ((size = in.read(buffer)) != -1) {
            out.write(buffer, 0, size);
        }
    }

    public static final void copyBytes(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int size;
        while ((size = in.read(buffer)) != -1) {
            out.write(buffer, 0, size);
        }
    }

    public static final String readToString(InputStream in) throws IOException {
        StringWriter out = null;
        try {
            int length = in.available();
            if (length <= 0) {
                length = 16;
            }
            out = new StringWriter(length);
            copyChars(new InputStreamReader(in), out, 1024);
            return out.toString();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
