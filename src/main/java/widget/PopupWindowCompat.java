package widget;

import android.os.Build;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import popup.BaseViewModel;

/**
 * Helper class for accessing new PopupWindow APIs while maintaining
 * backward compatibility with old platforms.
 */

public final class PopupWindowCompat {
    /**
     * Each fetched flag records that a lookup was attempted. A null field or method afterwards
     * means it is unavailable.
     */
    public static boolean overlapAnchorFieldFetched;
    public static Field overlapAnchorField;
    public static boolean setWindowLayoutTypeMethodFetched;
    public static Method setWindowLayoutTypeMethod;

    /**
     * Sets whether the popup window overlaps its anchor view: through
     * {@link PopupWindow#setOverlapAnchor(boolean)} on API 23 and later, and
     * through the private field via reflection on older platforms.
     */
    public static void setOverlapAnchor(BaseViewModel popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setOverlapAnchor(popupWindow, overlapAnchor);
        } else {
            // The lookup is attempted only once per process, even after a failure.
            if (!overlapAnchorFieldFetched) {
                try {
                    overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) { }

                // The flag is set even if the field was not found, so later calls skip straight to
                // the null check.
                overlapAnchorFieldFetched = true;
            }
            // When the field is unavailable or cannot be set, the call does nothing.
            if (overlapAnchorField != null) {
                try {
                    overlapAnchorField.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException e) { }
            }
        }
    }

    /**
     * Sets the type of window to create when the PopupWindow is shown:
     * directly on API 23 and later, through reflection on older platforms.
     *
     * @param popupWindow The native PopupWindow compat object
     * @param layoutType  The TYPE of window for this popup window, as defined in
     *                    WindowManager.LayoutParams.
     * @see android.view.WindowManager.LayoutParams#type
     */
    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        if (Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setWindowLayoutType(popupWindow, layoutType);
        } else {
            // The reflective lookup runs once, and any failure leaves the method null.
            if (!setWindowLayoutTypeMethodFetched) {
                try {
                    setWindowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType",
                            int.class);
                    setWindowLayoutTypeMethod.setAccessible(true);
                } catch (Exception e) {
                    // Reflection method fetch failed, continue
                }
                setWindowLayoutTypeMethodFetched = true;
            }
            // Failures during invoke are swallowed, so on older platforms the layout type may
            // silently stay unchanged.
            if (setWindowLayoutTypeMethod != null) {
                try {
                    setWindowLayoutTypeMethod.invoke(popupWindow, layoutType);
                } catch (Exception e) {
                    // Reflection call to PopupWindow.setWindowLayoutType failed
                }
            }

        }
    }

    /**
     * These are direct platform calls from API 23; the outer methods reach this class only after
     * checking SDK_INT.
     */
    public static final class Api23Impl {

        public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        public static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        public static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }

        public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
