package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view.ConfirmDownloadActivity;
import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

import org.json.JSONObject;

/**
 * 下载应用handler
 */

public class DownloadJsonHandler extends LaunchHandler2 {

    @Override
    public boolean handleJsonAction(Context context, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String command = jsonObject.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(command)) {
                return false;
            }
            if (command.equals(StringDecoder.decode(""))) {
                String json2 = jsonObject.optString(StringDecoder.decode(""));
                CommonAdDownloadInfo commonAdDownloadInfo = JSON.parseObject(json2, CommonAdDownloadInfo.class);
                if (commonAdDownloadInfo != null) {

                    //检测是否已经安装应用，如果已安装应用直接打开，否则走下载逻辑
                    boolean isInstalled = AppUtils2.isPackageInstalled(context, commonAdDownloadInfo.getPackageName());
                    if (isInstalled) {
                        //直接启动app
                        AppUtils2.launchPackage(context, commonAdDownloadInfo.getPackageName());
                        AppDownloadManager.getInstance(context).recordEvent(StringDecoder.decode(""), commonAdDownloadInfo.getPackageName());
                    } else {
                        if (commonAdDownloadInfo.isJumpMarket()) {
                            try {
                                Uri uri = Uri.parse(StringDecoder.decode(""  ) + commonAdDownloadInfo.getPackageName());
                                Intent intent = new Intent(StringDecoder.decode(""), uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                //跳转失败时走下载逻辑
                                handleDownload(context, commonAdDownloadInfo);
                            }
                        } else {
                            handleDownload(context, commonAdDownloadInfo);
                        }
                    }

                }
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void handleDownload(Context context, CommonAdDownloadInfo commonAdDownloadInfo) {
        String url = commonAdDownloadInfo.getDownloadUrl();
        if (DownloadStateUtils.isDownloaded(url) || !commonAdDownloadInfo.isNeedNotify()) {
            AppDownloadManager.getInstance(context).startDownload(commonAdDownloadInfo.getDownloadUrl(), commonAdDownloadInfo.getAppName(), commonAdDownloadInfo.getPackageName(), commonAdDownloadInfo.isNeedNotify());
        } else {
            if (!DownloadStateUtils.isDownloading(url)) {
                //启动下载确认界面
                Intent intent = new Intent();
                intent.setClass(context, ConfirmDownloadActivity.class);
                intent.putExtra(StringDecoder.decode(""), commonAdDownloadInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils2.startActivitySafely(context, intent);
            }
        }
    }
}
