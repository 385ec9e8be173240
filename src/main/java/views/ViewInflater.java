package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates list rows and other views from a layout with the inflater of a view's context, and
 * builds the short texts that those callers put together around a number.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** Inflates layoutId with the LayoutInflater of contextView's context into parent. */
    public static View inflate(ViewGroup contextView, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /** prefix + value + suffix */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix */
    public static String concat(int value, String prefix, String suffix) {
        return join(value, prefix, suffix);
    }

    /** prefix + value + suffix */
    public static String formatIntBetween(int value, String prefix, String suffix) {
        return join(value, prefix, suffix);
    }

    /** The text less its first start and last end characters, e.g. "{link}" -> "link". */
    public static String trimEnds(int start, int end, String text) {
        return text.substring(start, text.length() - end);
    }

    /** Same as trimEnds. */
    public static String substring(int start, int end, String text) {
        return trimEnds(start, end, text);
    }
}
