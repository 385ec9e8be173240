/*
 * Adapts any plain click listener to the debounced base class, so it runs at most once per view id
 * per second.
 */
package app.ui.common;

import android.view.View;

/**
 * A click handler that wraps another listener.
 */

public final class WrappedClickListener
        extends DebouncedClickListener
{

    public final View.OnClickListener listener;


    public WrappedClickListener(View.OnClickListener l) {
        this.listener = l;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // With no wrapped listener, clicks are simply swallowed.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
