package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter as a device start leaves it, for this test: on a device it finds its route tables by
 * scanning the APK's dex files, which the JVM has not, so they are handed to it by name as ARouter's
 * register plugin does, and it takes its interceptor service from them as its init does. ARouter
 * starts once per JVM, so it is pointed at this test's application.
 */
public final class RouteTables {

    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    private RouteTables() {
    }

    /** Call after ARouter.init (CommonApp.init). */
    public static void register() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        setContext(router);
        setContext(LogisticsCenter.class);
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : TABLES) {
            register.invoke(null, table);
        }
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    private static void setContext(Class<?> holder) throws Exception {
        Field context = holder.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, (Context) RuntimeEnvironment.getApplication());
    }
}
