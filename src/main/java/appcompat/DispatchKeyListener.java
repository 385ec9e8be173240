/*
 * Adapter that gives KeyEventRouter a fallback dispatch, handing key events to the dialog's
 * superclass dispatch instead of its overridden one.
 */
package appcompat;

import views.KeyEventRouter;

import android.view.KeyEvent;

public final class DispatchKeyListener implements KeyEventRouter.Component {
    public final DelegatingDialog host;

    public DispatchKeyListener(DelegatingDialog host) {
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.superDispatchKeyEvent(keyEvent);
    }
}
