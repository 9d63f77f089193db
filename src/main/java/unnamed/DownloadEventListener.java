package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * 空实现的下载事件监听器
 */
public class DownloadEventListener extends DownloadListener3 {

	@Override
	public void onAdded(BaseDownloadTask task) {
	}

	@Override
	public void onStarted(BaseDownloadTask task) {
	}

	@Override
	public void onError(BaseDownloadTask task, Throwable e) {
	}

	@Override
	public void onProgress(BaseDownloadTask task, int current, int total) {
	}

	@Override
	public void onPaused(BaseDownloadTask task, int current, int total) {
	}

	@Override
	public void onResumed(BaseDownloadTask task, int current, int total) {
	}

	@Override
	public void onCompleted(BaseDownloadTask task) {
	}

}
