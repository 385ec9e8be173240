/*
 * Contract for configuring text auto-sizing, either uniformly with explicit minimum, maximum, step
 * and unit, or from a preset type.
 */
package widget;

import android.os.Build;

public interface AutoSizeTextDelegate {

  void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize,
                                                   int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) throws IllegalArgumentException;

  /**
   * Fixed once from the running SDK level, true on O_MR1 and newer.
   */
  @Deprecated
  boolean AUTO_SIZE_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

  void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);
}
