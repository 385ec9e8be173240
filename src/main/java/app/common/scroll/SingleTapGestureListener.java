/*
 * Gesture listener that reports only single-tap-up as handled and ignores long presses.
 */
package app.common.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Marking the tap handled makes GestureDetector.onTouchEvent return true for it, which
        // RecyclerItemTouchListener uses to fire its click.
        return true;
    }
}
