package com.test.rommatch.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.adapters.PermissionListAdapter;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;

import unnamed.AutoPermissionRepository;
import unnamed.PermissionChecker;
import unnamed.PermissionHelper2;

/**
 * The permissions to repair with their states. "一键修复" opens the setting page of the first
 * permission still off, with its guide; each time the page comes back the states are read again,
 * the next one is opened, and once all are on the list page closes.
 */
public class PermissionListFragment extends Fragment {

    private static final String ARG_LIST = "list";
    private static final String ARG_ID = "id";
    private static final String ARG_BOTTOM_LINE = "bottom_line";

    private final ArrayList<AutoPermission> permissions = new ArrayList<>();
    private final Handler handler = new Handler();
    private PermissionListAdapter adapter;
    private boolean repairing;

    public static PermissionListFragment newInstance(ArrayList<AutoPermission> list, boolean showBottomLine) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_LIST, list);
        args.putBoolean(ARG_BOTTOM_LINE, showBottomLine);
        PermissionListFragment fragment = new PermissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PermissionListFragment newInstance(int permissionId, boolean showBottomLine) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, permissionId);
        args.putBoolean(ARG_BOTTOM_LINE, showBottomLine);
        PermissionListFragment fragment = new PermissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ArrayList<AutoPermission> list = args.getParcelableArrayList(ARG_LIST);
        int id = args.getInt(ARG_ID, 0);
        if (list != null && !list.isEmpty()) {
            permissions.addAll(list);
        } else {
            for (AutoPermission permission : PermissionHelper2.getAllPermissionList()) {
                if (id == 0 || permission.getType() == id) {
                    permissions.add(permission);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.permission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        boolean bottomLine = getArguments() != null && getArguments().getBoolean(ARG_BOTTOM_LINE);
        adapter = new PermissionListAdapter(permissions, bottomLine);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_repair).setOnClickListener(v -> onClickRepair());
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (getActivity() instanceof PermissionListActivity) {
                ((PermissionListActivity) getActivity()).back(false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStates();
        if (repairing) {
            openNext();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Starts the repair with the first permission still off. */
    public void onClickRepair() {
        repairing = true;
        refreshStates();
        openNext();
    }

    /** Forgets the states read so far and the running repair. */
    public void resetAllState() {
        repairing = false;
        for (AutoPermission permission : permissions) {
            permission.setState(AutoPermission.STATE_UNSET);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void refreshStates() {
        PermissionChecker.checkAutoPermissions(permissions);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int granted = 0;
        for (AutoPermission permission : permissions) {
            if (permission.isGranted()) {
                granted++;
            }
        }
        if (getActivity() instanceof PermissionListActivity) {
            ((PermissionListActivity) getActivity()).updatePercessEvent(granted, permissions.size() - granted);
        }
    }

    private void openNext() {
        if (!(getActivity() instanceof PermissionListActivity)) {
            return;
        }
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        for (AutoPermission permission : permissions) {
            if (!permission.isGranted()) {
                int type = permission.getType();
                activity.startRequstPermission();
                AutoPermissionRepository.requestPriorityFromActivity(activity, type, false);
                handler.postDelayed(() -> PermissionGuideActivity.startPermissionGuideActivity(type, activity), 500);
                return;
            }
        }
        repairing = false;
        activity.back(true);
    }
}
