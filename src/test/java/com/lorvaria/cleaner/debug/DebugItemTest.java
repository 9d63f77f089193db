package com.lorvaria.cleaner.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.module.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.AccountInfo;
import unnamed.DebugMenu;
import unnamed.DebugMenuFactory;
import unnamed.DebugSwitch;
import unnamed.FloatPrefs;
import unnamed.QuavafenParams;

/**
 * The debug button on the home screen and the panel its long press opens, started behind the
 * process start's stop as LaunchToHomeTest is.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugItemTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountInfo.init(app, new QuavafenParams.Builder().build());
        CommonApp.get().init(app);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
        setStatic(DebugSwitch.class, "sDebug", null); // it keeps its first answer for the process
    }

    @After
    public void tearDown() throws Exception {
        setStatic(DebugSwitch.class, "sDebug", null);
        setStatic(CleanerApplication.class, "instance", null);
    }

    @Test
    public void longPressOpensThePanelWhoseEditItemChangesItsValue() throws Exception {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().get();
        DebugItem item = find(home.getWindow().getDecorView());
        assertEquals(View.VISIBLE, item.getVisibility());

        // the panel asks for a hidden permission (not in the manifest, so utilcode goes on to
        // build the panel), then its first group opens the account service by a hidden route
        HandlerException stop = assertThrows(HandlerException.class,
                () -> item.findViewById(R.id.test_mode_switch).performLongClick());
        assertTrue(java.util.Arrays.toString(stop.getStackTrace()).contains("InformationDisplay.createDisplayModel"));

        // behind the stop, the rest of the panel as DebugDialog builds it (onCreate's instance first)
        setStatic(CleanerApplication.class, "instance", new CleanerApplication());
        DebugMenu menu = DebugMenuFactory.create(home);
        menu.addModel(InformationEdit.createEditModel(home));
        menu.addModel(new DebugCreateRoute().getDebugModel(home));
        menu.addModel(new DebugCreateJump().buildDebugModel(home));
        menu.addModel(new DebugAdTest().buildDebugModel(home));
        menu.show();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout rows = (LinearLayout) ((ScrollView) shadowOf(panel).getView()).getChildAt(0);
        // the edit group: title, environment, device id, then the number saved under a hidden key
        TextView number = (TextView) rows.getChildAt(3);
        assertEquals(": -1.0", number.getText().toString());

        number.performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("2.5");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2.5f, FloatPrefs.getFloat("", -1.0F), 0f);
        assertEquals(": 2.5", number.getText().toString());

        // text that is no number leaves the value as it was
        number.performClick();
        edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("abc");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2.5f, FloatPrefs.getFloat("", -1.0F), 0f);
    }

    @Test
    public void debugItemStaysHiddenInANonDebugBuild() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().get();
        assertEquals(View.GONE, find(home.getWindow().getDecorView()).getVisibility());
    }

    private static DebugItem find(View view) {
        if (view instanceof DebugItem) {
            return (DebugItem) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DebugItem found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
