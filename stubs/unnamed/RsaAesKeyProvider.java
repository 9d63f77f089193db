/*
 * Stand-in for the key exchange of the Cheetah "infoc" analytics SDK (not served by any registry).
 * The SDK seals a session AES key with its server's RSA key; that key and server are not to be
 * had, so the session key is made here and its id is random.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

/**
 * Gives the session key that encrypted reports are sealed with.
 */
public class RsaAesKeyProvider {

    private final SessionKey sessionKey;

    private RsaAesKeyProvider(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    public static RsaAesKeyProvider create() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        byte[] keyId = new byte[16];
        new SecureRandom().nextBytes(keyId);
        return new RsaAesKeyProvider(new SessionKey(generator.generateKey(), keyId));
    }

    public SessionKey getSessionKey() {
        return sessionKey;
    }
}
