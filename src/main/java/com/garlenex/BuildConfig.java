package com.garlenex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ventrachicago.riderapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cta-prod";
  public static final int VERSION_CODE = 7480;
  public static final String VERSION_NAME = "2.2.14";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
  public static final boolean OBFUSCATE_PRIVATE_DATA = true;
}
