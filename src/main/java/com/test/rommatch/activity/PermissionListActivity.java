/*
 * Hosts the permission repair screen. Three fragments share one container and only their
 * visibility changes: the list is shown first, and the progress view while repairs run. Intent
 * extras choose between a full permission list and a single permission id. Callers drive the flow
 * through handleStartAutoPermission, showProcessFragment, hideProcessFragment and
 * updatePercessEvent. Leaving through back or finish returns a result and releases the one-key
 * controller, and a static flag records whether the screen is in the foreground.
 */
package com.test.rommatch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.fragment.PermissionListFragment;
import com.test.rommatch.fragment.PermissionProcessFragment;
import com.test.rommatch.fragment.PermissionTipsFragment;

import java.util.ArrayList;

import unnamed.EventTracker4;
import unnamed.PermissionReportUtil;
import unnamed.IntentKeys;
import unnamed.OneKeyPermissionController;
import unnamed.ActivityRefresher;

public class PermissionListActivity extends AppCompatActivity {
    private boolean autuStart;
    private boolean ignoreLimmit;
    private boolean isStartRequstPermission = false;
    private Runnable runnable;
    private PermissionListFragment mPermissionListFragment;
    private PermissionTipsFragment mPermissionTipsFragment;
    private PermissionProcessFragment mPermissionProcessFragment;
    private final static String PERMISSION_LIST_KEY = "dataListKey";
    private final static String PERMISSION_ID_KEY = "dataIdKey";
    private final static String LIST_FRAGMENT_TAG = "permissionListFragment";
    private final static String TIPS_FRAGMENT_TAG = "permissionTipsFragment";
    private final static String PROCESS_FRAGMENT_TAG = "permissionProcessFragment";
    /**
     * Stays 0 when a list extra was given; back returns it as the result id.
     */
    private int mSinglePermissionId = 0;
    private ArrayList<AutoPermission> mDataList = new ArrayList<>();
    /**
     * Static so other code can ask through isResume whether this screen is in the foreground
     * without holding a reference to it; onResume sets it and onPause clears it.
     */
    private static boolean isResume;


    public static boolean isResume() {
        return isResume;
    }

    /**
     * Always reports RESULT_OK; isBackToCall and the single permission id (0 in list mode) tell
     * the caller what happened. The back key passes false.
     */
    public void back(boolean isBackToCall) {
        Intent intent = new Intent();
        intent.putExtra(IntentKeys.KEY_PERMISSION_ID, mSinglePermissionId);
        intent.putExtra(IntentKeys.KEY_BACK_RESULT, isBackToCall);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        OneKeyPermissionController.destroyInstance();
        ActivityRefresher.setEnabled(true);
        super.finish();
    }

    public void handleStartAutoPermission() {
        // Only acts once the list fragment exists. It resets every row and starts the repair. 500
        // ms later it hides the progress view only if the controller's setting level is 2 or
        // higher; at level 1 or below, the progress view stays as the repair left it.
        if (mPermissionListFragment != null) {
            mPermissionListFragment.resetAllState();
            mPermissionListFragment.onClickRepair();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (OneKeyPermissionController.getInstance(PermissionListActivity.this).getSettingLevel() >= 2) {
                        hideProcessFragment();
                    }
                }
            }, 500);
        }
    }

    /**
     * 展示权限列表、引导和进度界面隐藏
     */
    public void hideProcessFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the switch happen even after state has been saved, where
        // commit would throw; the change is then not kept in the saved state.
        transaction.show(mPermissionListFragment).hide(mPermissionTipsFragment).hide(mPermissionProcessFragment).commitAllowingStateLoss();
    }

    public boolean isIgnoreLimmit() {
        return this.ignoreLimmit;
    }

    @Override
    public void onBackPressed() {
        back(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_list);
        ignoreLimmit = getIntent().getBooleanExtra("ignore", false);
        // A list extra wins: the id extra is read only when no list was passed. With neither, the
        // list stays empty and the id 0, so the list fragment is built from an empty list.
        ArrayList<AutoPermission> dataList = getIntent().getParcelableArrayListExtra(PERMISSION_LIST_KEY);
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
        } else {
            mSinglePermissionId = getIntent().getIntExtra(PERMISSION_ID_KEY, 0);
        }
        autuStart = true;
        FragmentManager restoredManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the tagged fragments. They
        // are looked up first, and new ones are added only when the list fragment is missing, so
        // the container never gets duplicates.
        mPermissionListFragment = (PermissionListFragment) restoredManager.findFragmentByTag(LIST_FRAGMENT_TAG);
        mPermissionTipsFragment = (PermissionTipsFragment) restoredManager.findFragmentByTag(TIPS_FRAGMENT_TAG);
        mPermissionProcessFragment = (PermissionProcessFragment) restoredManager.findFragmentByTag(PROCESS_FRAGMENT_TAG);
        if (mPermissionListFragment == null) {
            if (mSinglePermissionId != 0) {
                // A non-zero single id takes precedence over the list when the list fragment is
                // built.
                mPermissionListFragment = PermissionListFragment.newInstance(mSinglePermissionId, true);
            } else {
                mPermissionListFragment = PermissionListFragment.newInstance(mDataList, true);
            }
            mPermissionTipsFragment = PermissionTipsFragment.newInstance(null, null);
            mPermissionProcessFragment = PermissionProcessFragment.newInstance(null, null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // All three share content_layout; the show and hide calls in the same transaction
            // leave only the list visible.
            transaction.add(R.id.content_layout, mPermissionListFragment, LIST_FRAGMENT_TAG).add(R.id.content_layout, mPermissionTipsFragment, TIPS_FRAGMENT_TAG).add(R.id.content_layout, mPermissionProcessFragment, PROCESS_FRAGMENT_TAG);
            transaction.show(mPermissionListFragment).hide(mPermissionProcessFragment).hide(mPermissionTipsFragment);
            transaction.commitAllowingStateLoss();
        }
        // Runs on every creation, including recreation after a configuration change.
        EventTracker4.trackPage("权限设置");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        PermissionReportUtil.reportListResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * 展示修复进度界面
     */
    public void showProcessFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(mPermissionListFragment).hide(mPermissionTipsFragment).show(mPermissionProcessFragment).commitAllowingStateLoss();
    }


    public void startRequstPermission() {
        isStartRequstPermission = true;
    }

    public void updatePercessEvent(int success, int fail) {
        // Counts are dropped if the progress fragment is not set.
        if (mPermissionProcessFragment != null) {
            mPermissionProcessFragment.onPermissionEvent(success, fail);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public static boolean isAutoToOnePermission;
}
