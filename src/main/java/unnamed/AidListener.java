package unnamed;

/**
 * Hears the device id (aid) the risk-control engine hands out, with its result code.
 */
public interface AidListener {

    void onResult(int resultCode, String aid);
}
