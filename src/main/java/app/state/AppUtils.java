package app.state;

import android.content.Context;
import android.util.TypedValue;

/**
 * App-wide helpers. Written for the theme colour the views read (resolveThemeColor: 49 callers);
 * the other members its callers use are still to be added by the owner of app/state.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The colour that the context's theme gives the attribute (a colour value, or a colour
     * resource it refers to); 0 when the theme does not define it.
     */
    public static int resolveThemeColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0 && value.type < TypedValue.TYPE_FIRST_COLOR_INT) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }
}
