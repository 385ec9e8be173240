package app.binding.view;

import android.view.View;

import java.util.List;

public final class VisibilityBindings {
    public static void setVisibleIfNotEmpty(View view, List list) {
        // 8 and 0 are View.GONE and View.VISIBLE. A null list counts as empty.
        view.setVisibility(list == null || list.isEmpty() ? 8 : 0);
    }

    public static void setVisibleIfTrue(View view, Boolean isVisible) {
        // A null Boolean hides the view.
        view.setVisibility(isVisible != null && isVisible ? 0 : 8);
    }
}
