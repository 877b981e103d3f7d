package com.jallevik.blk2golive;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jallevik.blk2golive";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 230010410;
  public static final String VERSION_NAME = "1.4.10";
}
