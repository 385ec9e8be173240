/*
 * Adapts a plain View.OnClickListener to DebouncedClickListener by forwarding each
 * onDebouncedClick call to the wrapped listener's onClick with the same view.
 */
package io.codevo.wallet.common.view.button;

import android.view.View;

import app.ui.common.DebouncedClickListener;

public final class ClickListenerWrapper extends DebouncedClickListener {

    private final View.OnClickListener listener;

    public ClickListenerWrapper(final View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDebouncedClick(final View view) {
        listener.onClick(view);
    }
}
