package com.lorvaria.base.router.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * App provider (ARouter): hands out the application the app was started with.
 */
public interface IAppService extends IProvider {

    void setApplication(Application application);

    Context getApplicationContext();
}
