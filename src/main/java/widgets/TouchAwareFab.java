/*
 * A floating action button that, when default touch handling does not consume an event, clears its
 * pressed state and cancels any pending long press on ACTION_UP. The value it returns is always
 * the one from super.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TouchAwareFab extends FloatingActionButton {

    public TouchAwareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean tchEvent = super.onTouchEvent(ev);
        if (!tchEvent) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                cancelLongPress();
            }
            setPressed(false);
        }
        return tchEvent;
    }
}
