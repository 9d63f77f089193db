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
        ContentStatistics.newRequest("content_info_click_report")
                .config(config)
                .put("click_time", System.currentTimeMillis())
                .request23();
    }
}
