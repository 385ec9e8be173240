/*
 * Closes the countdown splash when its view is tapped, after reporting the click; closeScreen also
 * stops any countdown that is running.
 */
package app.campaign;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CloseClickListener implements View.OnClickListener {

    public final CountdownSplashFragment owner;

    public CloseClickListener(CountdownSplashFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);

        owner.closeScreen();
    }
}
