package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 广告加载器工厂
 */
public class AdLoaderFactory {

    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                          IAdListener listener, AdWorkerParams adWorkerParams, String requestId) {
        String sourceType = "";
        if (adSource != null) {
            sourceType = adSource.getSourceType();
        }
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }

        if (sourceType.equals(StringDecoder.decode(""))) {
            switch (adType) {
                case 1:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 2:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 3:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 4:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 5:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 6:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 7:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                case 8:
                    return new FallbackAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, requestId);
                default:
                    break;
            }
        }
        return null;
    }
}
