/*
 * A debounced click listener with an empty callback, so clicks trigger no action.
 */
package app.campaign;

import android.view.View;

import app.ui.common.DebouncedClickListener;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener extends DebouncedClickListener {
    @Override
    public final void onDebouncedClick(View view) {
    }
}
