package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.AccountServiceImpl;
import unnamed.AppServiceImpl;

/** The app's ARouter providers by the interface they serve, as ARouter's compiler lists them. */
public class ARouter$$Providers$$app implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.lorvaria.base.router.account.IAccountService", RouteMeta.build(RouteType.PROVIDER,
                AccountServiceImpl.class, "/account/provider/AccountService", "account", null, -1, Integer.MIN_VALUE));
        providers.put("com.lorvaria.base.router.app.IAppService", RouteMeta.build(RouteType.PROVIDER,
                AppServiceImpl.class, "/app/provider/AppService", "app", null, -1, Integer.MIN_VALUE));
    }
}
