/*
 * Middle step of the cache upload chain: when the urgent cache upload completes, it uploads the
 * encrypt cache and continues with CacheUploadNext, which carries the original callback.
 */
package unnamed;

public final class CacheUploadTask implements BulkUploadCallback {
  public final InfocClient client;
  public final ReportManager reportManager;

  public final BulkUploadCallback callback;

  public CacheUploadTask(
      InfocClient client, ReportManager reportManager,
      BulkUploadCallback callback
  ) {
    this.client = client;
    this.reportManager = reportManager;
    this.callback = callback;
  }

  @Override
  public void onComplete() {
    reportManager.uploadBulkFiles(InfocFileUtils.getSdkFile(
        InfocClient.getContext(client), "encrypt"
    ), new CacheUploadNext(this));
  }
}
