package unnamed;

/**
 * Constants of the OAID sources.
 */
public final class OaidConstants {

    /** Log tag of the OAID sources. */
    public static final String TAG = "Oaid";

    private OaidConstants() {
    }
}
