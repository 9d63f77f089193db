/*
 * Builds the home permission card and shows it only while PermissionHelper2 reports the permission
 * missing, re-checking in onPause. A tap on the card or its button starts a permission request
 * through ActivityRefresher from the hosting Activity.
 */
package com.lorvaria.cleaner.module.permission.model;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.OneKeyPermissionController;
import unnamed.ActivityRefresher;
import unnamed.BaseView;
import unnamed.PermissionHelper2;

public class PermissionViewModel extends BaseView implements View.OnClickListener {
    /**
     * Request code sent with every request started from onClick.
     */
    public static final int REQUEST_CODE = 1000;

    private View rootView;
    private Context context;

    public PermissionViewModel(LayoutInflater layoutInflater, ViewGroup container, Context context) {
        super(layoutInflater, container, context);
        this.context = context;


        // attachToRoot is false, so the card is not added to container here; createView hands it
        // to the caller instead.
        rootView = layoutInflater.inflate(R.layout.home_permission, container, false);
        // Click listeners are wired only when inflation returned a view.
        if (rootView != null) {
            initViews();
        }
    }

    private void initViews() {
        rootView.findViewById(R.id.rly_root).setOnClickListener(this);
        rootView.findViewById(R.id.btn_junk_clean).setOnClickListener(this);
    }

    @Override
    public View createView() {
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean hasPermission = PermissionHelper2.isPermissionGranted();
        if (hasPermission) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_junk_clean || id == R.id.rly_root) {
            // Without an Activity context no request is made, but the click is still tracked
            // below.
            if (context instanceof Activity) {
                // OneKeyPermissionController.resume runs before each request is issued.
                OneKeyPermissionController.resume();
                ActivityRefresher.getInstance().requestPermissions((Activity) context, REQUEST_CODE, true);
            }
        }
        // Runs for every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
