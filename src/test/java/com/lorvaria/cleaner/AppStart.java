package com.lorvaria.cleaner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The README's start command: starts the program in its host, Robolectric, as a device would.
 * It creates the manifest's own Application (attachBaseContext, then onCreate), then launches
 * the manifest's launcher activity, and prints what happens at each step. It is no test: its name
 * keeps it out of the test run, and it passes whatever the start does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context host = RuntimeEnvironment.getApplication();
        String applicationClass = manifestApplication();
        System.out.println("[start] manifest application: " + applicationClass);
        try {
            Application application = (Application) Class.forName(applicationClass).newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            System.out.println("[start] attachBaseContext ...");
            attach.invoke(application, host.getApplicationContext());
            System.out.println("[start] onCreate ...");
            application.onCreate();
            System.out.println("[start] application started");
        } catch (Throwable e) {
            report("the application", e);
            return;
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(host.getPackageName());
        ResolveInfo launcher = host.getPackageManager().queryIntentActivities(main, 0).get(0);
        System.out.println("[start] launcher activity: " + launcher.activityInfo.name);
        try {
            Class<? extends Activity> activity =
                    Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(activity, main).setup().get();
            System.out.println("[start] " + started.getClass().getName() + " is up, finishing="
                    + started.isFinishing());
        } catch (Throwable e) {
            report("the launcher activity", e);
        }
    }

    /** The application class that the manifest names (robolectric.properties puts a plain one in its place). */
    private static String manifestApplication() throws Exception {
        Properties config = new Properties();
        try (InputStream in = AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }

    private static void report(String what, Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        System.out.println("[start] " + what + " stopped: " + cause);
        StackTraceElement[] trace = cause.getStackTrace();
        for (int i = 0; i < Math.min(8, trace.length); i++) {
            System.out.println("[start]     at " + trace[i]);
        }
    }
}
