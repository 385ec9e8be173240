package io.codevo.wallet.common.util;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Records the button click for analytics before calling the callback. A null callback records the
 * click only.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogUtils2.ConfirmListener callback;

    public ConfirmClickListener(DialogUtils2.ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        if (this.callback != null) {
            this.callback.onConfirm();
        }
    }
}
