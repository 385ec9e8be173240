package valnevel.ui;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so nothing behind the view receives it.
public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
