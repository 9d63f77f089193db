package com.obraren.sceneadsdk.umengcore;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1001;
  public static final String VERSION_NAME = "1.0.1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.obraren.sceneadsdk.umengcore";
  public static final String BUILD_TYPE = "release";
}
