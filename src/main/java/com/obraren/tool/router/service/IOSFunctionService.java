package com.obraren.tool.router.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the system-function module (push permission, its SDK set-up).
 */
public interface IOSFunctionService extends IProvider {

    void registerCallbacks(Application application);

    boolean isInitialized();

    void setPushPermission(boolean pushPermission);

    void setup(Application application, String appName, String appCode, String appToken, boolean isReportAD,
               int adKey, String securityKey);
}
