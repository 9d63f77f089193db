package com.test.rommatch.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.test.rommatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionAccessDialogTest {

    @Test
    public void closeButtonOfInflatedTipsLayoutReportsAndDismisses() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        final StringBuilder calls = new StringBuilder();
        PermissionAccessDialog.show(activity, new PermissionAccessDialog.PermissionAccessListener() {
            @Override
            public void onClose() {
                calls.append("close");
            }

            @Override
            public void onStart() {
                calls.append("start");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        PermissionAccessDialog dialog = (PermissionAccessDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("check_close_callshow");
        assertNotNull(dialog);
        View close = dialog.findViewById(R.id.close_iv);
        assertNotNull(close);

        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("close", calls.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("check_close_callshow"));
    }

    @Test
    public void tipsDialogComesBackWhenItsActivityIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PermissionAccessDialog.show(controller.get(), null);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("check_close_callshow"));
    }
}
