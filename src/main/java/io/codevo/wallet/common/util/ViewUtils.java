package io.codevo.wallet.common.util;

import android.graphics.Rect;
import android.view.View;

/**
 * Helper for View specific actions.
 */
public final class ViewUtils
{
    /**
     * Calculates view bounds and returns them as a Rect.
     *
     * @param view that the bounds wanted.
     * @return Rect that represents left, top, right, and bottom bounds of the view.
     */
    public static Rect getViewBounds(View view)
    {
        // getLocationOnScreen fills x then y in screen coordinates. A 100x40 view at (20, 300)
        // yields Rect(20, 300, 120, 340).
        final int[] location = new int[2];
        view.getLocationOnScreen(location);

        final int left = location[0];
        final int top = location[1];
        // Before layout, width and height are 0 and the Rect is empty.
        final int right = left + view.getWidth();
        final int bottom = top + view.getHeight();

        return new Rect(left, top, right, bottom);
    }

    /**
     * Change visibility of give view.
     *
     * @param visibility View.GONE, View.VISIBLE
     * @param views      to change visibility
     */
    public static void setVisibility(int visibility, View... views)
    {
        // An empty array does nothing, and a null element throws NullPointerException.
        for (View view : views)
        {
            view.setVisibility(visibility);
        }
    }
}
