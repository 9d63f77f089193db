/*
 * Completion callback whose onComplete does nothing, letting a chain end quietly.
 */
package unnamed;

public final class NoopCallback implements BulkUploadCallback {
  public final InfocClient client;

  public NoopCallback(InfocClient client) {
    this.client = client;
  }

  @Override
  public void onComplete() {
  }
}
