/*
 * Click handler that records the click with AppConnect analytics and then reports option 1 to a
 * SelectionListener. With a null listener only the click is recorded.
 */
package io.codevo.wallet.common.util;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class SelectOneClickListener implements View.OnClickListener {
    public final DialogUtils.SelectionListener listener;

    public SelectOneClickListener(DialogUtils.SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        if (this.listener != null) {
            this.listener.onItemSelected(1);
        }
    }
}
