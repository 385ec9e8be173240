/*
 * Holds Android state-attribute sets and a helper that guarantees a non-null ColorStateList for
 * tinting.
 */
package app.ui.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public final class StateColors {
   /**
    * State sets to query a ColorStateList with, for example enabled and pressed together.
    */
   public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};
   public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
   public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
   public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

   public static ColorStateList ensureVisibleColor(ColorStateList colorStateList) {
      // A null list becomes ColorStateList.valueOf(0), a single fully transparent color, so
      // callers never receive null; any other list is returned as the same object.
      if (colorStateList != null) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            int defaultColor = colorStateList.getDefaultColor();
            if (Color.alpha(defaultColor) == 0) {
               // The pressed color's alpha is read but not acted on.
               Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
         }

         return colorStateList;
      } else {
         return ColorStateList.valueOf(0);
      }
   }
}
