package unnamed;

/**
 * 空实现的下载事件监听器
 */
public class DownloadEventListener extends DownloadListener3 {

	@Override
	public void onAdded(DownloadTask3 task) {
	}

	@Override
	public void onStarted(DownloadTask3 task) {
	}

	@Override
	public void onError(DownloadTask3 task, Throwable e) {
	}

	@Override
	public void onProgress(DownloadTask3 task, int current, int total) {
	}

	@Override
	public void onPaused(DownloadTask3 task, int current, int total) {
	}

	@Override
	public void onResumed(DownloadTask3 task, int current, int total) {
	}

	@Override
	public void onCompleted(DownloadTask3 task) {
	}

}
