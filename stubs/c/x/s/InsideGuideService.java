// Stand-in for the inside-guide service of the c.x.s component (not part of the app's sources,
// not served by any registry); the app only uses its log tag.
package c.x.s;

public final class InsideGuideService {

    public static final String TAG = "InsideGuideService";

    private InsideGuideService() {
    }
}
