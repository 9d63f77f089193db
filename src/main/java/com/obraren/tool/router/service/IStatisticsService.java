package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the statistics module: where the analytics events go and how the app and
 * its users are named there.
 */
public interface IStatisticsService extends IProvider {

    String getServerUrl();

    String getTestServerUrl();

    String getAppCode();

    /**
     * The prefix of the user ids the app reports.
     */
    String getIdPrefix();

    String getChannel();

    String getSubChannel();

    String getDeviceId();

    String getProductId();

    String getOaid();

    String getToken();

    String getUserId();
}
