package com.pelmelix.majorcstm.sdk.auth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_RELEASE = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelmelix.majorcstm.sdk.auth";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION = "2.3.5";
}
