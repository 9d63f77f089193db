/*
 * Handles the outcome of one encrypted record sent over the socket: flush only logs success, while
 * writeBytes logs failure and saves the bytes to the encrypt cache under the record's table.
 */
package unnamed;

public final class EncryptSendCallback implements ByteSink {

    public final InfocClient client;

  public final String tableName;

  public EncryptSendCallback(
      InfocClient client,
      String tableName
  ) {
    this.client = client;
    this.tableName = tableName;
  }

  @Override
  public void flush() {
    Logger3.logDebug("上报加密数据成功：" + tableName);
  }

  @Override
  public void writeBytes(byte[] bytes) {
    InfocFileUtils.saveToCache(
        InfocClient.getContext(client), "encrypt",
        tableName, bytes
    );
    Logger3.logDebug("上报加密数据失败：" + tableName);

  }
}
