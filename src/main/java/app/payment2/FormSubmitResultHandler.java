/*
 * Spreads a UserSettings response over FormViewModel's LiveData fields and turns a server error
 * into a message on errorLive.
 */
package app.payment2;

import app.model.response.UserSettings;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.network.exception.ErrorException;

public final class FormSubmitResultHandler extends BaseViewModel2.BaseCallback<UserSettings> {
    public final FormViewModel owner;

    public FormSubmitResultHandler(FormViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(UserSettings body) {
        owner.submitResultLive.setValue(body);
        owner.successMessageLive.setValue(body.getUserTitle());
        owner.hintLive.setValue(body.getUserCode());
        // When the visibility flag is null, isSubmittedLive and detailLive keep their old values.
        // The confirm text is applied only while that flag is present.
        if (body.getAddChannelVisible() != null) {
            owner.isSubmittedLive.setValue(body.getAddChannelVisible());
            if (body.getChannelConfirmText() != null) {
                owner.detailLive.setValue(body.getChannelConfirmText());
            }
        }
    }

    @Override
    public void onError(Throwable body) {
        // Only the first message of a non-empty ErrorException is shown. Other throwables and
        // empty error lists leave errorLive unchanged.
        if (body instanceof ErrorException && !((ErrorException) body).errors.isEmpty()) {
            ErrorException errorException = (ErrorException) body;
            owner.errorLive.setValue(errorException.errors.get(0).getMessage());
        }
    }
}
