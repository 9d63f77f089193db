package com.test.rommatch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.test.rommatch.R;

/** The progress of a repair: how many permissions are on and how many still off. */
public class PermissionProcessFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_TIPS = "tips";

    private TextView tvTitle;
    private TextView tvProgress;
    private ProgressBar progressBar;
    private int success;
    private int fail;

    public static PermissionProcessFragment newInstance(String title, String tips) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TIPS, tips);
        PermissionProcessFragment fragment = new PermissionProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission_process, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvProgress = view.findViewById(R.id.tv_progress);
        progressBar = view.findViewById(R.id.progress_bar);
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        if (title != null) {
            tvTitle.setText(title);
        }
        show();
        return view;
    }

    /** The repair counted success permissions on and fail still off. */
    public void onPermissionEvent(int success, int fail) {
        this.success = success;
        this.fail = fail;
        show();
    }

    private void show() {
        if (tvProgress == null) {
            return;
        }
        int total = success + fail;
        tvProgress.setText(getString(R.string.permission_process_count, success, fail));
        progressBar.setMax(Math.max(total, 1));
        progressBar.setProgress(success);
    }
}
