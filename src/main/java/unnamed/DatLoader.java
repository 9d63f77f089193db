package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvaria.cleaner.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the kfmt.dat table file: one table a line, "name:index field:type field:type ...", the
 * form DatSerializer encodes. The stream given wins; without one the app's own res/raw/kfmt.dat
 * is read.
 */
public class DatLoader {

    public final DatCache<String, ItemData> cache = new DatCache<>();

    public DatLoader(Context context, InputStream stream) {
        InputStream in = stream != null ? stream : context.getResources().openRawResource(R.raw.kfmt);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (TextUtils.isEmpty(line) || line.startsWith("#")) {
                    continue;
                }
                ItemData item = new ItemData();
                item.label = line;
                item.summary = line.substring(0, line.indexOf(':'));
                cache.put(item.summary, item);
            }
            if (stream == null) {
                in.close();
            }
        } catch (IOException e) {
            Logger3.logException(e);
        }
    }
}
