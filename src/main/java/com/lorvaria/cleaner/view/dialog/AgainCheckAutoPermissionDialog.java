package com.lorvaria.cleaner.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.AgainCheckAutoPermissionAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.PermissionHelper2;
import unnamed.StringDecoder;

public class AgainCheckAutoPermissionDialog extends AnimationDialog {
	private Runnable runnable;

	public AgainCheckAutoPermissionDialog(@NonNull Context context, Runnable runnable) {
		super(context);
		this.runnable = runnable;
	}

	public static void show(Context context, Runnable runnable){
		AgainCheckAutoPermissionDialog dialog = new AgainCheckAutoPermissionDialog(context, runnable);
		dialog.show();
	}

	@Override
	public int getLayoutResource(){
		return R.layout.dialog_again_check_auto_permission;
	}

	@Override
	public void init() {
		setCancelable(false);
		findViewById(R.id.tv_to_fix).setOnClickListener(this::onFixClick);
		findViewById(com.x.s.ig.R.id.iv_close).setOnClickListener(this::onCloseClick);
		TextView titleView = findViewById(com.x.s.ig.R.id.tv_title);
		RecyclerView contentView = findViewById(R.id.rl_content);
		AgainCheckAutoPermissionAdapter adapter = new AgainCheckAutoPermissionAdapter();
		contentView.setLayoutManager(new LinearLayoutManager(getContext()));
		contentView.setAdapter(adapter);
		adapter.setNewData(PermissionHelper2.getPermissionList());
		contentView.post(new Runnable() {
			@Override
			public void run() {
				SpannableStringBuilder text = SpanUtils.with(null)
						.append(StringDecoder.decode(""))
						.create();

				text.append(SpanUtils.with(null)
						.append(String.valueOf(adapter.getNoFixNum()))
						.setFontSize(SizeUtils.dp2px(32))
						.setForegroundColor(Color.YELLOW)
						.create())
						.append(StringDecoder.decode(""));
				titleView.setText(text);
			}
		});

	}

	@SensorsDataInstrumented
	private void onFixClick(View view) {
		dismissNoAnimation();
		runnable.run();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@SensorsDataInstrumented
	private void onCloseClick(View view) {
		dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

}
