package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;

/**
 * Makes the downloader of a plugin file.
 */
public class DownloaderFactory {

    public static Downloader create(Context context, PluginListBean bean, String path) {
        return new Downloader(bean.getId(), bean.getUrl(), path);
    }
}
