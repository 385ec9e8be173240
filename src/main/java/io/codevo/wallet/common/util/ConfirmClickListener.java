package io.codevo.wallet.common.util;

import android.view.View;

/**
 * Calls the callback; the dialog button wrapper records the click for analytics. A null callback
 * does nothing.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogUtils.ConfirmListener callback;

    public ConfirmClickListener(DialogUtils.ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (this.callback != null) {
            this.callback.onConfirm();
        }
    }
}
