package unnamed;

/** States of loading the ROM match configuration. */
public final class RomLoadState {

    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int LOADED = 2;
    public static final int LOAD_FAILED = 3;
    public static final int CLEARING = 4;

    private RomLoadState() {
    }
}
