package com.lorsanix.save.the.guy.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorsanix.save.the.guy.game";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.1.760";
  public static final int VERSION_CODE = 760;
}
