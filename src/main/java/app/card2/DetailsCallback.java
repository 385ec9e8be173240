/*
 * Callback that marks its CardDetailsState completed when the request succeeds; only success is
 * handled here.
 */
package app.card2;

import app.viewmodel3.BaseViewModel2;

public final class DetailsCallback extends BaseViewModel2.BaseCallback {
    public final CardDetailsState state;

    public DetailsCallback(CardDetailsState state) {
        state.super();
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        state.onRequestCompleted();
    }
}
