/*
 * Build-time constants for the library: a release build with debugging off, plus its package name
 * and version code and name.
 */
package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.obraren.tool.web";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 303;
    public static final String VERSION_NAME = "3.0.3";
}
