package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's route table of the app, as its compiler makes it for the @Route classes in the build:
 * each route group is loaded by {@link ARouter$$Group$$app}. ARouter finds this class by its
 * package when it starts.
 */
public class ARouter$$Root$$app implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("account", ARouter$$Group$$app.class);
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("boost", ARouter$$Group$$app.class);
        routes.put("clean", ARouter$$Group$$app.class);
        routes.put("duplicate", ARouter$$Group$$app.class);
        routes.put("main", ARouter$$Group$$app.class);
        routes.put("newResultPage", ARouter$$Group$$app.class);
        routes.put("permission", ARouter$$Group$$app.class);
        routes.put("resultpage", ARouter$$Group$$app.class);
        routes.put("sceneadsdk", ARouter$$Group$$app.class);
        routes.put("shortvideo", ARouter$$Group$$app.class);
        routes.put("toolhi", ARouter$$Group$$app.class);
        routes.put("toolstatistics", ARouter$$Group$$app.class);
        routes.put("virus", ARouter$$Group$$app.class);
        routes.put("web", ARouter$$Group$$app.class);
        routes.put("weixin", ARouter$$Group$$app.class);
    }
}
