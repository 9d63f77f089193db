package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvaria.cleaner.activity.PermissionActivity;
import com.lorvaria.cleaner.module.CleanerADStartActivity;
import com.lorvaria.cleaner.module.HomeActivity;
import com.lorvaria.cleaner.module.home.boost.BoostActivity;
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.lorvaria.cleaner.module.home.index.fragment.HomeFragmentEx;
import com.lorvaria.cleaner.module.home.resultpage.NewResultPageActivity;
import com.lorvaria.cleaner.module.home.resultpage.ResultPageActivity;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.lorvaria.cleaner.module.home.virus.VirusScanActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.lorvaria.cleaner.module.mine.account.LoginActivity;
import com.lorvaria.cleaner.module.web.CommonWebViewActivity;
import com.obraren.sceneadsdk.adcore.core.ModuleSceneAdServiceImpl;
import com.obraren.tool.hi.router.ToolHiServiceImp;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountServiceImpl;
import unnamed.AppServiceImpl;
import unnamed.MainServiceProvider;
import unnamed.MainServiceProvider2;
import unnamed.StatisticsServiceImpl;

/**
 * The @Route classes of the app with the types of their @Autowired extras, as ARouter's compiler
 * lists them. ModularUiActivity and CleanModuleFragment name paths without a leading "/", which
 * ARouter rejects, so its compiler leaves them out too.
 */
public class ARouter$$Group$$app implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class,
                "/account/login", "account", null, -1, Integer.MIN_VALUE));
        atlas.put("/account/provider/AccountService", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class,
                "/account/provider/AccountService", "account", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/provider/AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class,
                "/app/provider/AppService", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/boost/BoostActivity", RouteMeta.build(RouteType.ACTIVITY, BoostActivity.class,
                "/boost/BoostActivity", "boost", params("SHORT_TIME", TypeKind.BOOLEAN, "source", TypeKind.STRING,
                        "operationAfterCompletion", TypeKind.INT), -1, Integer.MIN_VALUE));
        atlas.put("/boost/CPUCoolerActivity", RouteMeta.build(RouteType.ACTIVITY, CPUCoolerActivity.class,
                "/boost/CPUCoolerActivity", "boost", null, -1, Integer.MIN_VALUE));
        atlas.put("/clean/HomeFragmentEx", RouteMeta.build(RouteType.FRAGMENT, HomeFragmentEx.class,
                "/clean/HomeFragmentEx", "clean", null, -1, Integer.MIN_VALUE));
        atlas.put("/duplicate/DuplicatePhotoActivity", RouteMeta.build(RouteType.ACTIVITY, DuplicatePhotoActivity.class,
                "/duplicate/DuplicatePhotoActivity", "duplicate", null, -1, Integer.MIN_VALUE));
        atlas.put("/main/CleanerADStartActivity", RouteMeta.build(RouteType.ACTIVITY, CleanerADStartActivity.class,
                "/main/CleanerADStartActivity", "main", params("routeUri", TypeKind.PARCELABLE, "path", TypeKind.STRING,
                        "from", TypeKind.STRING, "jumpData", TypeKind.STRING), -1, Integer.MIN_VALUE));
        atlas.put("/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class,
                "/main/HomeActivity", "main", params("tabId", TypeKind.INT, "source", TypeKind.STRING,
                        "fromStartPage", TypeKind.BOOLEAN, "fromHomeAction", TypeKind.STRING, "from", TypeKind.STRING,
                        "tabIndex", TypeKind.INT, "jumpData", TypeKind.STRING), -1, Integer.MIN_VALUE));
        atlas.put("/main/provider/MainService", RouteMeta.build(RouteType.PROVIDER, MainServiceProvider.class,
                "/main/provider/MainService", "main", null, -1, Integer.MIN_VALUE));
        atlas.put("/main/provider/MainServiceImp", RouteMeta.build(RouteType.PROVIDER, MainServiceProvider2.class,
                "/main/provider/MainServiceImp", "main", null, -1, Integer.MIN_VALUE));
        atlas.put("/newResultPage/ResultPageActivity", RouteMeta.build(RouteType.ACTIVITY, NewResultPageActivity.class,
                "/newResultPage/ResultPageActivity", "newResultPage", params("KEY_RESULT_TYPE", TypeKind.INT,
                        "key_tip", TypeKind.STRING, "scene_form", TypeKind.STRING, "key_title", TypeKind.STRING,
                        "key_result_desc", TypeKind.STRING, "key_result_content", TypeKind.STRING), -1, Integer.MIN_VALUE));
        atlas.put("/permission/PermissionActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionActivity.class,
                "/permission/PermissionActivity", "permission", params("source", TypeKind.STRING,
                        "lastCleanTime", TypeKind.LONG, "fileSize", TypeKind.LONG, "isOnekeyClean", TypeKind.BOOLEAN),
                -1, Integer.MIN_VALUE));
        atlas.put("/resultpage/ResultPageActivity", RouteMeta.build(RouteType.ACTIVITY, ResultPageActivity.class,
                "/resultpage/ResultPageActivity", "resultpage", params("KEY_RESULT_TYPE", TypeKind.INT,
                        "key_tip", TypeKind.STRING, "scene_form", TypeKind.STRING), -1, Integer.MIN_VALUE));
        atlas.put("/shortvideo/ShortVideoCleanActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoCleanActivity.class,
                "/shortvideo/ShortVideoCleanActivity", "shortvideo", null, -1, Integer.MIN_VALUE));
        atlas.put("/sceneadsdk/provider/ModuleSceneAdService", RouteMeta.build(RouteType.PROVIDER,
                ModuleSceneAdServiceImpl.class, "/sceneadsdk/provider/ModuleSceneAdService", "sceneadsdk", null, -1,
                Integer.MIN_VALUE));
        atlas.put("/toolhi/provider/ToolHiService", RouteMeta.build(RouteType.PROVIDER, ToolHiServiceImp.class,
                "/toolhi/provider/ToolHiService", "toolhi", null, -1, Integer.MIN_VALUE));
        atlas.put("/toolstatistics/statistics", RouteMeta.build(RouteType.PROVIDER, StatisticsServiceImpl.class,
                "/toolstatistics/statistics", "toolstatistics", null, -1, Integer.MIN_VALUE));
        atlas.put("/virus/VirusScanActivity", RouteMeta.build(RouteType.ACTIVITY, VirusScanActivity.class,
                "/virus/VirusScanActivity", "virus", params("operationAfterCompletion", TypeKind.INT), -1, Integer.MIN_VALUE));
        atlas.put("/web/CommonWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class,
                "/web/CommonWebViewActivity", "web", params("url", TypeKind.STRING, "title", TypeKind.STRING), -1,
                Integer.MIN_VALUE));
        atlas.put("/weixin/WechatCleanActivity", RouteMeta.build(RouteType.ACTIVITY, WechatCleanActivity.class,
                "/weixin/WechatCleanActivity", "weixin", null, -1, Integer.MIN_VALUE));
    }

    private static Map<String, Integer> params(Object... nameAndKind) {
        Map<String, Integer> types = new HashMap<>();
        for (int i = 0; i < nameAndKind.length; i += 2) {
            types.put((String) nameAndKind[i], ((TypeKind) nameAndKind[i + 1]).ordinal());
        }
        return types;
    }
}
