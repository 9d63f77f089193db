package unnamed;

import com.obraren.content.model.ContentConfig;
import com.obraren.content.network.stat.ContentStatistics;

/**
 * Reports a click on a news feed item of a content id.
 */
public final class InfoClickReporter {

    private InfoClickReporter() {
    }

    public static void reportClick(ContentConfig config) {
        ContentStatistics.newRequest(StringDecoder.decode(""))
                .config(config)
                .put(StringDecoder.decode(""), System.currentTimeMillis())
                .request23();
    }
}
