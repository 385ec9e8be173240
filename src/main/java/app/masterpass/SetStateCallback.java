/*
 * When the ProfileSettings request succeeds, ignores the response body and returns the presenter's
 * state to Idle.
 */
package app.masterpass;

import okhttp3.ResponseBody;

public final class SetStateCallback extends ProfileSettings.Callback {

    public final ProfileSettings presenter;

    public SetStateCallback(ProfileSettings presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object res) {
        ResponseBody body = (ResponseBody) res;
        presenter.state.setValue(ProfileSettings.State.Idle.INSTANCE);

    }
}
