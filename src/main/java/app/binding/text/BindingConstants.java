/*
 * Holds a shared integer constant, set to zero in the static initializer.
 */
package app.binding.text;

import android.util.SparseArray;

public final class BindingConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new SparseArray<>();
    }
}
