/*
 * Stand-in for the encrypted-report format of the Cheetah "infoc" analytics SDK (not served by any
 * registry).
 */
package unnamed;

/**
 * The magic byte that marks an encrypted report.
 */
public final class CryptoMagic {

    private CryptoMagic() {
    }

    public static byte getMagic() {
        return 1;
    }
}
