/*
 * Static helpers for a CompoundButton's button drawable and tint. Each nested class forwards
 * directly to the platform getter or setter, grouping the API 23 drawable call apart from the API
 * 21 tint calls.
 */
package widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * Helper for accessing features in {@link CompoundButton}.
 */
public final class CompoundButtonCompat {

    public static Field sButtonDrawableField;
    public static boolean sButtonDrawableFieldFetched;

    public static final class Api23Impl {

        public static Drawable getButtonDrawable(CompoundButton button) {
            return button.getButtonDrawable();
        }
    }

    public static final class Api21Impl {

        /**
         * Tint list and tint mode are set by separate calls, and each wrapper only forwards its
         * argument to the platform.
         */
        public static void setTintList(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }

        public static ColorStateList getTintList(CompoundButton button) {
            return button.getButtonTintList();
        }

        public static void setTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
            button.setButtonTintMode(tintMode);
        }

        public static PorterDuff.Mode getTintMode(CompoundButton button) {
            return button.getButtonTintMode();
        }
    }
}
