/*
 * Process-wide holder for a SecureRandom and an RsaAesKeyProvider, built on the first
 * InstanceHolder.getInstance() call; JVM class initialization runs that construction exactly once,
 * even across threads.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class CryptoHolder {

    public SecureRandom random;

    public RsaAesKeyProvider provider;

    public GeneralSecurityException initError = null;

    private CryptoHolder() {
        random = new SecureRandom();
        try {
            provider = RsaAesKeyProvider.create();
        } catch (GeneralSecurityException e) {
            // When key-provider creation fails, provider stays null and the exception is kept
            // here, so callers must check initError before using provider.
            initError = e;
        }
    }

    public static final class InstanceHolder {
        private static final CryptoHolder INSTANCE = new CryptoHolder();

        public static CryptoHolder getInstance() {
            return INSTANCE;
        }
    }
}
