package io.codevo.sealmfa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.codevo.sealmfa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ykb";
  public static final int VERSION_CODE = 62;
  public static final String VERSION_NAME = "3.9.11";
  public static final boolean LOG_ENABLED = false;
}
