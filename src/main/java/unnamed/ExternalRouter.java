package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalRouter {

    private static Method primaryRouteMethod;
    private static Method secondaryRouteMethod;
    static {
        try {
            String primaryClass = StringDecoder.a("");
            String primaryMethod = StringDecoder.a("");
            primaryRouteMethod = Class.forName(primaryClass).getMethod(primaryMethod, Context.class, String.class);
        } catch (Exception e) {
        }

        try {
            String secondary = StringDecoder.a("");
            String secondaryMethod = StringDecoder.a("");
            secondaryRouteMethod = Class.forName(secondary).getMethod(secondaryMethod, Context.class, String.class);
        } catch (Exception e) {
        }
    }

    public static void putJsonExtra(Intent intent, JSONObject jsonObject) {
        if (intent != null && jsonObject != null) {
            intent.putExtra(StringDecoder.a(""), jsonObject.optString(StringDecoder.a("")));
        }
    }

    public static void putSourceExtras(Intent intent, String sourceApp, String sourceTask) {
        if (intent != null && !TextUtils.isEmpty(sourceApp)) {
            intent.putExtra(StringDecoder.a(""), sourceApp);

            if (!TextUtils.isEmpty(sourceTask)) {
                intent.putExtra(StringDecoder.a(""), sourceTask);
            }
        }
    }

    /**
     * 处理路由：先读取附带参数，再依次尝试两个路由方法，均未处理时交给兜底处理
     */
    public static void route(Context context, String route) {
        boolean isSuccess = false;
        try {
            JSONObject routeInfo = new JSONObject(route);
            JSONObject payLoad = routeInfo.optJSONObject(StringDecoder.a(""));
            if (payLoad != null) {
                String startFrom = payLoad.optString(StringDecoder.a(""));
                if (!TextUtils.isEmpty(startFrom)) {
                    SceneAdSdk.setStartFrom(startFrom);
                }
                String frontRefer = payLoad.optString(StringDecoder.a(""));
                StatisticsTracker.trackSource(frontRefer);
                if (payLoad.optBoolean(StringDecoder.a(""), false)) {
                    if (SceneAdSdk.getParams()!=null && SceneAdSdk.getParams().getMainActivityClass() != null) {
                        Intent intent = new Intent(context, SceneAdSdk.getParams().getMainActivityClass());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            //设置来源等信息失败，不影响后续
        }

        try {
            if (primaryRouteMethod != null) {
                isSuccess = (boolean) primaryRouteMethod.invoke(null, context, route);
            }
        } catch (Exception e) {

        }

        if (!isSuccess) {
            try {
                if (secondaryRouteMethod != null) {
                    isSuccess = (boolean) secondaryRouteMethod.invoke(null, context, route);
                }
            } catch (Exception e) {
            }
        }

        if (!isSuccess) {
            FallbackRouter.handle(context, route);
        }
    }

    public static String buildRouteJson(String source, String routeInfo) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.a(""), source);
            result.put(StringDecoder.a(""), new JSONObject(routeInfo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
