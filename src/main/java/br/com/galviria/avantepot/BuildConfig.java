package br.com.galviria.avantepot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.galviria.avantepot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleGalviria";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "0.6.1";
  // Field from product flavor: galviria
  public static final String FLAVOR_signing = "galviria";
  // Field from product flavor: google
  public static final String FLAVOR_distribution = "google";
}
