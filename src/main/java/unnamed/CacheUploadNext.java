/*
 * Last step of the cache upload chain: flushes the batch cache and hands on the caller's callback.
 */
package unnamed;

public final class CacheUploadNext implements BulkUploadCallback {
  public final CacheUploadTask task;

  public CacheUploadNext(CacheUploadTask task) {
    this.task = task;
  }

  @Override
  public void onComplete() {
    CacheUploadTask uploadTask = task;
    InfocClient.flushCacheAfterCheck(uploadTask.client, uploadTask.callback);
  }
}
