package com.quarivel.truckposition;

/**
 * Stands in for the file the Android build generates; only BUILD_TYPE is read (LogUtils, ShareSdkUtils).
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
