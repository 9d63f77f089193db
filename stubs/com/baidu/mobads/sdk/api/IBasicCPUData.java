// Stand-in for the Baidu Mobads SDK's IBasicCPUData (one item of the content feed: news, video or
// ad). The stand-in never delivers items, so no instance of it is ever handed out.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {

    String getType();

    String getTitle();

    String getAuthor();

    String getUpdateTime();

    String getLabel();

    String getBrandName();

    String getHotWord();

    String getImage();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    int getDuration();

    int getPlayCounts();

    int getCommentCounts();

    double getScore();

    boolean isNeedDownloadApp();

    int getDownloadStatus();

    String getAppPackageName();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    String getAppPublisher();

    String getAppVersion();

    void onImpression(View view);

    void handleClick(View view);
}
