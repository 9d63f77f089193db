package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.content.ContentType;
import com.obraren.content.baidu.R;
import com.obraren.content.info.InfoData;
import com.obraren.content.info.InfoType;
import com.obraren.content.model.ContentConfig;
import com.obraren.content.module.IBaiduModule;
import com.obraren.content.network.stat.ContentStatistics;

import java.util.List;

public final class BaiduInfoData implements InfoData {

    private final IBasicCPUData baiduData;
    private ContentConfig config;

    public BaiduInfoData(@NonNull IBasicCPUData data) {
        baiduData = data;
    }


    public void setConfig(ContentConfig config) {
        this.config = config;
    }

    @Override
    public String getAppBrandName() {
        String appBrandName = baiduData.getBrandName();
        if (TextUtils.isEmpty(appBrandName) && getInfoType() == InfoType.Ad) {
            return com.obraren.content.module.Module.get(IBaiduModule.class).getApplicationContent().getString(R.string.content_sdk_baidu_default_brand_name);
        }
        return appBrandName;
    }

    @Override
    public String getAppPackageName() {
        return baiduData.getAppPackageName();
    }

    @Override
    public String getAppPermissionUrl() {
        return baiduData.getAppPermissionUrl();
    }

    @Override
    public String getAppPrivacyUrl() {
        return baiduData.getAppPrivacyUrl();
    }

    @Override
    public String getAppPublisher() {
        return baiduData.getAppPublisher();
    }

    @Override
    public String getAppVersion() {
        return baiduData.getAppVersion();
    }

    @Override
    public String getAuthor() {
        return baiduData.getAuthor();
    }

    @Override
    public int getCommentCount() {
        return baiduData.getCommentCounts();
    }

    @Override
    public long getHotCount() {
        // 乘上100万倍.
        return Math.round(baiduData.getScore() * 1E06);
    }

    @Override
    public String getHotImage() {
        // 加上https:协议头.
        return "https:" + baiduData.getImage();
    }

    @Override
    public String getHotTitle() {
        return baiduData.getHotWord();
    }

    @Override
    public List<String> getImages() {
        return baiduData.getImageUrls();
    }

    @Override
    public InfoType getInfoType() {
        String baiduType = baiduData.getType();
        if ("ad".equalsIgnoreCase(baiduType)) {
            return InfoType.Ad;
        }
        if ("news".equalsIgnoreCase(baiduType)) {
            return InfoType.INFO;
        }

        if ("image".equalsIgnoreCase(baiduType)) {
            return InfoType.IMAGE;
        }
        if ("video".equalsIgnoreCase(baiduType)) {
            return InfoType.VIDEO;
        }
        return InfoType.UNKNOWN;
    }

    @Override
    public String getLabel() {
        return baiduData.getLabel();
    }

    @Override
    public List<String> getSmallImages() {
        return baiduData.getSmallImageUrls();
    }

    @Override
    public String getTitle() {
        return baiduData.getTitle();
    }

    @Override
    public ContentType getType() {
        return ContentType.INFO_BAIDU;
    }

    @Override
    public String getUpdateTime() {
        return baiduData.getUpdateTime();
    }

    @Override
    public int getVideoDuration() {
        return baiduData.getDuration();
    }

    @Override
    public int getVideoPlayCount() {
        return baiduData.getPlayCounts();
    }

    @Override
    public String getVideoThumbImage() {
        return baiduData.getThumbUrl();
    }

    @Override
    public boolean isAppDownload() {
        return baiduData.isNeedDownloadApp();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        baiduData.handleClick(view);
        ContentStatistics.newRequest("Hummer_info_click")
                .config(config)
                .request23();
        //点击上报
        InfoClickReporter.reportClick(this.config);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onImpression(View view) {
        baiduData.onImpression(view);
        ContentStatistics.newRequest("Hummer_info_impression")
                .config(config)
                .request23();
    }

}
