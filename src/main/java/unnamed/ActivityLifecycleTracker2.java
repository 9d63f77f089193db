package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.AppActivity;
import com.obraren.content.model.ContentConfig;
import com.obraren.content.network.stat.ContentStatistics;

import java.util.HashMap;
import java.util.Map;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {

    private static ContentConfig contentConfig;

    public static void setContentConfig(ContentConfig config) {
        contentConfig = config;
    }

    private final Map<String, Long> activityCreateTimes = new HashMap<>();

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // 百度 AppActivity 页面创建时，记录创建时间
        if (activity instanceof AppActivity) {
            activityCreateTimes.put(AppActivity.class.getName(), System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof AppActivity) {
            // 埋点上报浏览时长
            Long t = activityCreateTimes.get(AppActivity.class.getName());
            if (t == null) {
                t = 0L;
            }

            long duration = System.currentTimeMillis() - t;
            ContentStatistics.newRequest("Hummer_LP_info_impression")
                    .config(contentConfig)
                    .put("browse_duration", duration)
                    .request23();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }
}
