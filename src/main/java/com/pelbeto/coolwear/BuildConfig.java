package com.pelbeto.coolwear;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.kewo.pelbeto";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kewowatchGoogle";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "2.0.35";
  public static final String BUILD_DIMENSION = "release";
  public static final String BuglyCrash = "YOUR_BUGLY_APP_ID";
  public static final String DATABASENAME = "kewowatch.db";
  public static final boolean NEED_UPDATA = false;
  public static final boolean isDebug = false;
  public static final boolean useHttps = true;
  public static final boolean CHINA = true;
  public static final boolean USEGOOGLE_MAP = true;
  public static final String versionDateTime = "202310261051";
}
