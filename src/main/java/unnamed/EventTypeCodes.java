/*
 * Defines fixed short string codes, one per event kind: global, media cache and banner, splash
 * preload, native and show, wall, banner show, interstitial enter and show, tap play, native and
 * memory. They are compile-time constants, so callers get the values inlined and must be
 * recompiled if a code changes.
 */
package unnamed;

public class EventTypeCodes {

    public static final String globalEvent = "gmt";
    public static final String mediaCacheEvent = "mcmt";
    public static final String mediaBannerEvent = "mbmt";
    public static final String splashPreloadEvent = "spmt";
    public static final String wallCacheEvent = "wmcmt";
    public static final String smallMediaEvent = "smlmt";
    public static final String splashNativeEvent = "ssnmt";
    public static final String splashShow = "ssmt";
    public static final String snackNativeEvent = "snmt";
    public static final String bannerEvent = "bmt";
    public static final String wallEvent = "wmt";
    public static final String bannerShow = "bsmt";
    public static final String interstitialEnter = "iemt";
    public static final String interstitialShow = "ismt";
    public static final String tapPlay = "tpmt";
    public static final String nativeEvent = "nmt";
    public static final String memoryEvent = "memt";
}
