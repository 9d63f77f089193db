package com.obraren.tool.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvaria.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Explains why the app needs some runtime permissions, then asks for them and tells the caller
 * which were granted and which refused. Permissions already granted are answered at once.
 */
public class PermissionGuideActivity extends AppCompatActivity {

    private static final String EXTRA_TIPS = "tips";
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 100;

    private static Callback pendingCallback;

    private Callback callback;
    private String[] permissions;

    /** Told the outcome: granted when all were granted, with the lists of both kinds. */
    public interface Callback {
        void onResult(boolean granted, List<String> grantedList, List<String> deniedList);
    }

    public static void start(Activity activity, String tips, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onResult(true, granted, new ArrayList<>());
            }
            return;
        }
        pendingCallback = callback;
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra(EXTRA_TIPS, tips);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = savedInstanceState != null ? (Callback) getLastCustomNonConfigurationInstance() : pendingCallback;
        pendingCallback = null;
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null) {
            permissions = new String[0];
        }
        setContentView(R.layout.tool_activity_permission_guide);
        ((TextView) findViewById(R.id.tv_tips)).setText(getIntent().getStringExtra(EXTRA_TIPS));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE));
        setFinishOnTouchOutside(false);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return callback;
    }

    @Override
    public void onBackPressed() {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (callback != null) {
            callback.onResult(denied.isEmpty() && !granted.isEmpty(), granted, denied);
            callback = null;
        }
        finish();
    }
}
