/*
 * A click listener that only records the tapped view as a button-click analytics event.
 */
package app.campaign;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ClickTracker implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
    }
}
