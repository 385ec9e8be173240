/*
 * Binding setters that make a view VISIBLE or GONE: a null or empty list, or a null or false
 * Boolean, hides it.
 */
package app.binding.view;

import android.view.View;

import java.util.List;

public final class VisibilityBindings {
    public static void setVisibleIfNotEmpty(View view, List list) {
        view.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void setVisibleIfTrue(View view, Boolean isVisible) {
        view.setVisibility(isVisible != null && isVisible ? View.VISIBLE : View.GONE);
    }
}
