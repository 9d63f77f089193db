package com.obraren.sceneadsdk.mustangcore;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 203;
  public static final String VERSION_NAME = "2.0.3";
  public static final String LIBRARY_PACKAGE_NAME = "com.obraren.sceneadsdk.mustangcore";
  public static final String BUILD_TYPE = "release";
}
