/*
 * Stand-in for the session key of the Cheetah "infoc" analytics SDK (not served by any registry).
 */
package unnamed;

import javax.crypto.SecretKey;

/**
 * The AES key the encrypted reports are sealed with, and the id the server knows it by.
 */
public class SessionKey {

    public final SecretKey secretKey;
    public final byte[] keyId;

    public SessionKey(SecretKey secretKey, byte[] keyId) {
        this.secretKey = secretKey;
        this.keyId = keyId;
    }
}
