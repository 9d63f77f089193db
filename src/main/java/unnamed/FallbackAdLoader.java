/*
 * Ad loader whose source type is ERROR and which never loads an ad of its own. Loading logs and
 * reports a load failure naming the ad type, source type and platform, then moves to the next
 * loader. Showing likewise passes straight to the next loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class FallbackAdLoader extends AdLoader {
    public AdSource source;

    public String sourceType;

    public String platform;

    public FallbackAdLoader(Context context, AdSource adBean, PositionConfigBean.PositionConfigItem position, IAdListener listener, AdWorkerParams adWorkerParams, String adSourceName) {
        super(context, adBean, position, listener, adWorkerParams, adSourceName);
        sourceType = adBean != null ? adBean.getSourceType() : ""
                ;
        // position is dereferenced, so it must not be null.
        platform = position.getAdPlatform();
        // A null source becomes an EmptyAdSource, so getSource never returns null.
        adBean = adBean != null ? adBean : new EmptyAdSource();
        this.source = adBean;

    }

    @Override
    public void doShow(Activity activity) {
        showNext(activity);
    }



    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public AdSource getSource() {
        return source;
    }

    @Override
    public void loadAfterInit() {
        LogUtils.logi(null, StringDecoder.decode("0J+M04CN1ae+0oq205651byU34uLFlhWZE9EUgwW") + adType);
        // The failure is recorded before loadNext, so the statistic is sent even if the next
        // loader succeeds.
        loadFailStat(
                StringDecoder.decode("0J+M04CN1ae+0oq205651byU34uLFlhWZE9EUgwW") +
                        adType + StringDecoder.decode("F1dSZVZHQlVRFwwW") + sourceType +
                        StringDecoder.decode("GxZXUmleUUJSWERbFgMS") + platform + StringDecoder.decode("GxZzW0lGSXVbWkZZWFxcRHpbVlJTRA=="));
        loadNext();
    }
}
