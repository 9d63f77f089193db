package unnamed;

import static org.junit.Assert.assertEquals;

import org.apache.http.entity.InputStreamEntity;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A body resumed at an offset sends the rest of its source, with the length left, and reports
 * the bytes sent so far.
 */
public class InputStreamBodyTest {

    @Test
    public void offsetSkipsTheSentPartAndProgressCountsTheRest() throws Throwable {
        final byte[] source = "0123456789".getBytes(StandardCharsets.UTF_8);
        InputStreamBody body = new InputStreamBody() {
            @Override
            public long getContentLength() {
                return source.length;
            }

            @Override
            public InputStream openSource() {
                return new ByteArrayInputStream(source);
            }
        };
        List<Long> progress = new ArrayList<>();
        body.setOffset(4);
        body.setListener(progress::add);

        InputStreamEntity entity = (InputStreamEntity) body.toRequestBody();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        entity.writeTo(sent);

        assertEquals(6, entity.getContentLength());
        assertEquals("456789", sent.toString("UTF-8"));
        assertEquals(Long.valueOf(6), progress.get(progress.size() - 1));
    }
}
