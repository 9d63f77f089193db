package com.test.rommatch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.test.rommatch.R;

/** Tells the user why the app needs the permissions, before the repair starts. */
public class PermissionTipsFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_TIPS = "tips";

    public static PermissionTipsFragment newInstance(String title, String tips) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TIPS, tips);
        PermissionTipsFragment fragment = new PermissionTipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission_guide_tips, container, false);
        Bundle args = getArguments();
        if (args != null && args.getString(ARG_TITLE) != null) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString(ARG_TITLE));
        }
        if (args != null && args.getString(ARG_TIPS) != null) {
            ((TextView) view.findViewById(R.id.tv_tips)).setText(args.getString(ARG_TIPS));
        }
        return view;
    }
}
