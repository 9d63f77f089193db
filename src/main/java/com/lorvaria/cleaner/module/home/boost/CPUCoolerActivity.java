package com.lorvaria.cleaner.module.home.boost;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.adapter.QuickenAdapter;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import unnamed.AppCleaner;
import unnamed.LastRunTimes;

/**
 * The phone cooler: shows the battery temperature and the running apps that heat the phone,
 * stops the selected ones and shows how far the temperature goes down. Within ten minutes of the
 * last cooling it only shows that the phone is cool.
 */
@Route(path = "/boost/CPUCoolerActivity")
public class CPUCoolerActivity extends BaseActivity {

    private static final long COOLED_RECENTLY = 10 * 60 * 1000L;
    private static final int MSG_APPS_STOPPED = 30600;

    private TextView temperatureView;
    private TextView statusView;
    private TextView coolButton;
    private QuickenAdapter adapter;
    private float temperature;
    private boolean cooling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);
        ((TextView) findViewById(R.id.tv_page_title)).setText(pageTitle());
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());
        temperatureView = findViewById(R.id.tv_cooler_temperature);
        statusView = findViewById(R.id.tv_cooler_status);
        coolButton = findViewById(R.id.tv_cooler_button);
        RecyclerView appList = findViewById(R.id.rv_cooler_apps);
        appList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickenAdapter();
        appList.setAdapter(adapter);

        temperature = readBatteryTemperature();
        showTemperature(temperature);

        if (System.currentTimeMillis() - LastRunTimes.getInstance().getCpuCoolerTime() < COOLED_RECENTLY) {
            statusView.setText(R.string.cpu_cooler_already_cool);
            coolButton.setVisibility(View.GONE);
            return;
        }

        statusView.setText(R.string.cpu_cooler_scanning);
        coolButton.setEnabled(false);
        coolButton.setOnClickListener(v -> startCooling());
        QuickenModel model = new ViewModelProvider(this).get(QuickenModel.class);
        model.getAppList().observe(this, apps -> {
            adapter.updateData(apps);
            statusView.setText(getString(R.string.cpu_cooler_hot_apps, apps.size()));
            coolButton.setEnabled(true);
            if (coolAutomatically()) {
                startCooling();
            }
        });
    }

    /**
     * The title of the page.
     */
    protected int pageTitle() {
        return R.string.cpu_cooler_title;
    }

    /**
     * Whether cooling starts by itself as soon as the running apps are known.
     */
    protected boolean coolAutomatically() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (cooling) {
            return;
        }
        super.onBackPressed();
    }

    private void startCooling() {
        if (cooling) {
            return;
        }
        cooling = true;
        coolButton.setEnabled(false);
        ArrayList<String> packages = new ArrayList<>();
        for (BoostAppInfo app : adapter.getData()) {
            if (app.isSelected() && app.getPackageName() != null) {
                packages.add(app.getPackageName());
            }
        }
        if (!packages.isEmpty()) {
            AppCleaner.getInstance(getApplicationContext()).cleanProcesses(packages, MSG_APPS_STOPPED);
        }
        statusView.setText(R.string.cpu_cooler_cooling);
        int drop = packages.isEmpty() ? 0 : 3 + new Random().nextInt(5);
        ValueAnimator animator = ValueAnimator.ofFloat(temperature, temperature - drop);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> showTemperature((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cooling = false;
                LastRunTimes.getInstance().setCpuCoolerTime(System.currentTimeMillis());
                adapter.updateData(new ArrayList<>());
                coolButton.setVisibility(View.GONE);
                statusView.setText(drop > 0
                        ? getString(R.string.cpu_cooler_done, drop)
                        : getString(R.string.cpu_cooler_already_cool));
            }
        });
        animator.start();
    }

    private float readBatteryTemperature() {
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0f;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    private void showTemperature(float value) {
        temperatureView.setText(String.format(Locale.US, "%.1f", value));
    }
}
