package com.lorvaria.cleaner.module.home.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;

/**
 * The part of the speed-up page under the rocket that shows the reward won for the speed-up.
 */
public class BoostResultFlowAdFragment extends Fragment {

    private TextView rewardView;
    private String pendingResult;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boost_result_flow_ad, container, false);
        rewardView = view.findViewById(R.id.tv_boost_reward_result);
        if (pendingResult != null) {
            showResultRewardView(pendingResult);
        }
        return view;
    }

    /**
     * Shows the reward text and brings the fragment on screen.
     */
    public void showResultRewardView(String result) {
        if (rewardView == null) {
            pendingResult = result;
            return;
        }
        pendingResult = null;
        rewardView.setText(result);
        rewardView.setVisibility(View.VISIBLE);
        if (isAdded() && isHidden()) {
            getParentFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }
    }
}
