package com.gallavik.dogbreeds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gallavik.best";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "best";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "1.7.3";
}
