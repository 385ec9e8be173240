/*
 * ClickableSpan that forwards taps to a View.OnClickListener; with a null listener the span does
 * nothing instead of throwing.
 */
package io.codevo.wallet.common.util;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerClickableSpan extends ClickableSpan {

    public final View.OnClickListener listener;

    public ListenerClickableSpan(View.OnClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
