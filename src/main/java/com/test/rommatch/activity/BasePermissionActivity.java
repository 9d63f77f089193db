package com.test.rommatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.SparseIntArray;

import androidx.appcompat.app.AppCompatActivity;

import com.test.rommatch.entity.AutoPermission;

import unnamed.ActivityRefresher;
import unnamed.AutoPermissionRepository;
import unnamed.DeviceUtils;
import unnamed.ManualFixHelper;
import unnamed.PermissionChecker;
import unnamed.PermissionChecker2;
import unnamed.PermissionHelper2;
import unnamed.PermissionRequest;
import unnamed.PlayerListener;

/**
 * A page that repairs the app's special permissions: all at once through the accessibility
 * service ({@link #startAutoRequest()}), by hand on the permission list ({@link #startHandRequest()})
 * or one by one ({@link #startSinglePermission(int, boolean)}). Whenever the page comes back it
 * reads the permissions again and reports each change through {@link #updatePermissionEvent}.
 */
public class BasePermissionActivity extends AppCompatActivity {

    /** The permission scene of the whole app. */
    protected static final int REPAIR_SCENE = 40;
    protected static final int REQUEST_PERMISSION_LIST = 1001;

    /** Told how a one-key repair goes. */
    protected PlayerListener.ProgressListener onFixProcessListener;
    /** Told whether the accessibility service is on when the user comes back from its settings. */
    protected OnAccessibilityClientCallback onAccessibilityClientCallback;

    private final SparseIntArray states = new SparseIntArray();
    private final Handler handler = new Handler();
    private boolean waitingForAccessibility;

    public interface OnAccessibilityClientCallback {
        /** 1 when the service is on, else 0. */
        void onAccessibilityClient(int state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRefresher.getInstance().init(this, PermissionHelper2.getPermissionList());
        for (AutoPermission permission : PermissionHelper2.getPermissionList()) {
            states.put(permission.getType(), readState(permission.getType()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waitingForAccessibility) {
            waitingForAccessibility = false;
            boolean enabled = DeviceUtils.isAccessibilityServiceEnabled(this);
            if (onAccessibilityClientCallback != null) {
                onAccessibilityClientCallback.onAccessibilityClient(enabled ? 1 : 0);
            }
            if (enabled) {
                runRepair();
            }
        }
        checkStates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkStates();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** One-key repair; without the accessibility service its settings open first, with a guide. */
    public void startAutoRequest() {
        if (DeviceUtils.isAccessibilityServiceEnabled(this)) {
            runRepair();
            return;
        }
        waitingForAccessibility = true;
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            handler.postDelayed(() -> PermissionGuideActivity.startPermissionGuideActivityWithAccessibility(this, null), 500);
        } catch (Exception e) {
            waitingForAccessibility = false;
            startHandRequest();
        }
    }

    /** The permission list, where the user turns each permission on himself. */
    public void startHandRequest() {
        ActivityRefresher.getInstance().requestPermissions(this, REQUEST_PERMISSION_LIST, true);
    }

    /** One permission: through the accessibility service, or by hand on its setting page with a guide. */
    public void startSinglePermission(int type, boolean isManual) {
        if (!isManual && DeviceUtils.isAccessibilityServiceEnabled(this)) {
            ManualFixHelper.fixSingleType(REPAIR_SCENE, type, status -> checkStates(), this);
            return;
        }
        AutoPermissionRepository.requestPriorityFromActivity(this, type, false);
        handler.postDelayed(() -> PermissionGuideActivity.startPermissionGuideActivity(type, this), 500);
    }

    /** A permission changed its state (3 granted). */
    public void updatePermissionEvent(int type, int state) {
        states.put(type, state);
        AutoPermission permission = ActivityRefresher.permissionMap.get(type);
        if (permission != null) {
            permission.setState(state == PermissionChecker.GRANTED ? AutoPermission.STATE_GRANTED : AutoPermission.STATE_DENIED);
        }
    }

    private void runRepair() {
        if (onFixProcessListener != null) {
            onFixProcessListener.onStart();
        }
        PermissionRequest request = new PermissionRequest(REPAIR_SCENE, 0);
        request.setFinishListener(status -> {
            checkStates();
            if (onFixProcessListener != null) {
                onFixProcessListener.onFixFinished(allGranted());
            }
        });
        request.show(this, null);
    }

    private void checkStates() {
        for (AutoPermission permission : PermissionHelper2.getPermissionList()) {
            int type = permission.getType();
            int state = readState(type);
            if (states.get(type, -1) != state) {
                updatePermissionEvent(type, state);
            }
        }
    }

    private boolean allGranted() {
        for (AutoPermission permission : PermissionHelper2.getPermissionList()) {
            if (readState(permission.getType()) != PermissionChecker.GRANTED) {
                return false;
            }
        }
        return true;
    }

    private int readState(int type) {
        return PermissionChecker2.getPermissionStatus(this, type, PermissionChecker.DENIED);
    }
}
