/*
 * Callback for the bill-day update request: on success it casts the reply and passes it to the
 * view model's onResponse.
 */
package billday2;

import app.viewmodel3.BaseViewModel2;

import profile.BillDayUpdateResponse;

public final class BillDayObserver extends BaseViewModel2.BaseCallback {
    public final BillDayViewModel viewModel;

    public BillDayObserver(final BillDayViewModel viewModel) {
        // BaseCallback is an inner class of BaseViewModel2, so its constructor needs this
        // qualified call to bind the callback to the given view model.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final Object data) {
        // Any result other than a BillDayUpdateResponse throws ClassCastException here.
        BillDayUpdateResponse result = (BillDayUpdateResponse) data;
        this.viewModel.onResponse(result);
    }
}
