package com.lorvaria.cleaner.view;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.base.CleanerApplication;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import unnamed.AppPreferences;

/**
 * 把广告监听包装成 ProxyAdListener 的 ad worker
 */
public class AutoHandleAdWorker extends AdWorker {

	public ProxyAdListener proxyAdListener;

	public AutoHandleAdWorker(Activity activity, String positionId) {
		super(activity, new SceneAdRequest(positionId));
		// 设置默认的listener
		setAdListener(null);
	}

	public AutoHandleAdWorker(Activity activity, String positionId, AdWorkerParams adWorkerParams) {
		super(activity, new SceneAdRequest(positionId), adWorkerParams);
		setAdListener(null);
	}

	public AutoHandleAdWorker(Activity activity, String positionId, AdWorkerParams adWorkerParams, IAdListener iAdListener) {
		super(activity, new SceneAdRequest(positionId), adWorkerParams, iAdListener);
		setAdListener(iAdListener);
	}

	@Override
	public void load() {
		if (AppPreferences.isReviewModel(CleanerApplication.get())) {
			// 如果是安全模式(审核模式)，不进行广告加载
			return;
		}
		super.load();
	}

	@Override
	public void setAdListener(IAdListener iAdListener) {
		proxyAdListener = new ProxyAdListener(iAdListener);
		super.setAdListener(proxyAdListener);
	}

	@Override
	public void show(Activity activity) {
		super.show(activity);
	}

	public static class ProxyAdListener implements IAdListener {

		private final IAdListener iAdListener;

		public ProxyAdListener(IAdListener iAdListener) {
			this.iAdListener = iAdListener;
		}

		@Override
		public void onAdLoaded() {
			if (iAdListener != null) {
				iAdListener.onAdLoaded();
			}
		}

		@Override
		public void onAdShowed() {
			if (iAdListener != null) {
				iAdListener.onAdShowed();
			}
		}

		@Override
		public void onAdClicked() {
			if (iAdListener != null) {
				iAdListener.onAdClicked();
			}
		}

		@Override
		public void onAdClosed() {
			if (iAdListener != null) {
				iAdListener.onAdClosed();
			}
		}

		@Override
		public void onAdFailed(@Nullable String s) {
			if (iAdListener != null) {
				iAdListener.onAdFailed(s);
			}
		}

		@Override
		public void onStimulateSuccess() {
			if (iAdListener != null) {
				iAdListener.onStimulateSuccess();
			}
		}

		@Override
		public void onRewardFinish() {
			if (iAdListener != null) {
				iAdListener.onRewardFinish();
			}
		}

		@Override
		public void onVideoFinish() {
			if (iAdListener != null) {
				iAdListener.onVideoFinish();
			}
		}

		@Override
		public void onSkippedVideo() {
			if (iAdListener != null) {
				iAdListener.onSkippedVideo();
			}
		}

		@Override
		public void onAdShowFailed() {
			if (iAdListener != null) {
				iAdListener.onAdShowFailed();
			}
		}

	}
}
