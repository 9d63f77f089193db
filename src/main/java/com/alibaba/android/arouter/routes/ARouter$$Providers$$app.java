package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import com.obraren.sceneadsdk.adcore.core.ModuleSceneAdServiceImpl;
import com.obraren.tool.hi.router.ToolHiServiceImp;

import java.util.Map;

import unnamed.AccountServiceImpl;
import unnamed.AppServiceImpl;
import unnamed.MainServiceProvider;
import unnamed.MainServiceProvider2;
import unnamed.StatisticsServiceImpl;

/** The app's ARouter providers by the interface they serve, as ARouter's compiler lists them. */
public class ARouter$$Providers$$app implements IProviderGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.lorvaria.base.router.account.IAccountService", RouteMeta.build(RouteType.PROVIDER,
                AccountServiceImpl.class, "/account/provider/AccountService", "account", null, -1, Integer.MIN_VALUE));
        providers.put("com.lorvaria.base.router.app.IAppService", RouteMeta.build(RouteType.PROVIDER,
                AppServiceImpl.class, "/app/provider/AppService", "app", null, -1, Integer.MIN_VALUE));
        providers.put("com.lorvaria.base.router.main.IMainServiceOld", RouteMeta.build(RouteType.PROVIDER,
                MainServiceProvider.class, "/main/provider/MainService", "main", null, -1, Integer.MIN_VALUE));
        providers.put("com.lorvaria.base.router.main.IMainService", RouteMeta.build(RouteType.PROVIDER,
                MainServiceProvider2.class, "/main/provider/MainServiceImp", "main", null, -1, Integer.MIN_VALUE));
        providers.put("com.obraren.sceneadsdk.base.services.IModuleSceneAdService", RouteMeta.build(RouteType.PROVIDER,
                ModuleSceneAdServiceImpl.class, "/sceneadsdk/provider/ModuleSceneAdService", "sceneadsdk", null, -1,
                Integer.MIN_VALUE));
        providers.put("com.obraren.tool.router.service.IStatisticsService", RouteMeta.build(RouteType.PROVIDER,
                StatisticsServiceImpl.class, "/toolstatistics/statistics", "toolstatistics", null, -1, Integer.MIN_VALUE));
        providers.put("com.obraren.tool.router.service.IToolHiService", RouteMeta.build(RouteType.PROVIDER,
                ToolHiServiceImp.class, "/toolhi/provider/ToolHiService", "toolhi", null, -1, Integer.MIN_VALUE));
    }
}
