/*
 * Holds a fixed table that pairs values from android.os.Build with regular expressions and
 * descriptions, and BuildPropertyCheck tests the entries one by one. The Build fields are read and
 * all strings are decoded once, during class initialization, not on each check. A field can appear
 * several times with different patterns, and each pattern that matches yields its own finding.
 */
package io.codevo.octopus.internal;

import app.telemetry.AppConfig;

import android.os.Build;

public final class BuildFingerprints {

  /**
   * One rule in the table: name labels the field, and value is the observed Build string, which
   * may be null. pattern is a regex that String.matches must match against the whole value, and
   * description is the message attached when it does.
   */
  public static final class FingerprintEntry {
    public final String name;
    public final String value;
    public final String pattern;
    public final String description;

    public FingerprintEntry(String name, String value, String pattern, String description) {
      this.name = name;
      this.value = value;
      this.pattern = pattern;
      this.description = description;
    }
  }

  /**
   * The order of the rows here is the order in which findings appear in the result. For example,
   * both FINGERPRINT rows test the same value against different patterns, and if both match, two
   * findings with the same name are added.
   */
  public static final FingerprintEntry[] entries = {
      new FingerprintEntry(AppConfig.sealed51.decode(), Build.BRAND,
          AppConfig.sealed27.decode(), AppConfig.sealed40.decode()),
      new FingerprintEntry(AppConfig.sealed50.decode(), Build.DEVICE,
          AppConfig.sealed27.decode(), AppConfig.sealed39.decode()),
      new FingerprintEntry(AppConfig.sealed57.decode(), Build.FINGERPRINT,
          AppConfig.sealed27.decode(), AppConfig.sealed46.decode()),
      new FingerprintEntry(AppConfig.sealed57.decode(), Build.FINGERPRINT,
          AppConfig.sealed38.decode(), AppConfig.sealed46.decode()),
      new FingerprintEntry(AppConfig.sealed52.decode(), Build.HARDWARE,
          AppConfig.sealed28.decode(), AppConfig.sealed41.decode()),
      new FingerprintEntry(AppConfig.sealed52.decode(), Build.HARDWARE,
          AppConfig.sealed29.decode(), AppConfig.sealed41.decode()),
      new FingerprintEntry(AppConfig.sealed56.decode(), Build.ID,
          AppConfig.sealed30.decode(), AppConfig.sealed45.decode()),
      new FingerprintEntry(AppConfig.sealed54.decode(), Build.MANUFACTURER,
          AppConfig.sealed31.decode(), AppConfig.sealed43.decode()),
      new FingerprintEntry(AppConfig.sealed53.decode(), Build.MODEL,
          AppConfig.sealed32.decode(), AppConfig.sealed42.decode()),
      new FingerprintEntry(AppConfig.sealed53.decode(), Build.MODEL,
          AppConfig.sealed33.decode(), AppConfig.sealed42.decode()),
      new FingerprintEntry(AppConfig.sealed53.decode(), Build.MODEL,
          AppConfig.sealed34.decode(), AppConfig.sealed42.decode()),
      new FingerprintEntry(AppConfig.sealed53.decode(), Build.MODEL,
          AppConfig.sealed35.decode(), AppConfig.sealed42.decode()),
      new FingerprintEntry(AppConfig.sealed58.decode(), Build.PRODUCT,
          AppConfig.sealed32.decode(), AppConfig.sealed47.decode()),
      new FingerprintEntry(AppConfig.sealed58.decode(), Build.PRODUCT,
          AppConfig.sealed33.decode(), AppConfig.sealed47.decode()),
      new FingerprintEntry(AppConfig.sealed58.decode(), Build.PRODUCT,
          AppConfig.sealed38.decode(), AppConfig.sealed47.decode()),
      new FingerprintEntry(AppConfig.sealed59.decode(), Build.TAGS,
          AppConfig.sealed36.decode(), AppConfig.sealed48.decode()),
      new FingerprintEntry(AppConfig.sealed60.decode(), Build.TYPE,
          AppConfig.sealed37.decode(), AppConfig.sealed49.decode()),
      new FingerprintEntry(AppConfig.sealed55.decode(), Build.CPU_ABI,
          AppConfig.sealed38.decode(), AppConfig.sealed44.decode()),
      new FingerprintEntry(AppConfig.sealed55.decode(), Build.CPU_ABI2,
          AppConfig.sealed38.decode(), AppConfig.sealed44.decode()),
  };

  /**
   * This table is empty, so the second loop in BuildPropertyCheck finds nothing until rows are
   * added here.
   */
  public static final FingerprintEntry[] extraEntries = {
  };
}
