package unnamed;

import java.io.InputStream;

public abstract class InputStreamBody {

    private long offset;
    private ProgressListener listener;

    public abstract long getContentLength() throws Throwable;

    public abstract InputStream openSource() throws Throwable;

    public Object toRequestBody() throws Throwable {

        InputStream stream = openStream();
        long contentLength = getContentLength() - offset;
        Reflect.importClass("org.apache.http.entity.InputStreamEntity");
        return Reflect.newInstance("InputStreamEntity", stream, contentLength);
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public InputStream openStream() throws Throwable {
        ProgressInputStream stream = new ProgressInputStream(openSource());
        stream.setProgressListener(listener);
        if (offset > 0) {
            stream.skip(offset);
        }
        return stream;
    }

}
