/*
 * On a successful user-info reply, writes the user's value from the response into the contact
 * form's private tckn field, reached through the static getTcknOf accessor.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.UserInfoResponse;

public final class TcknCallback extends BaseViewModel2.BaseCallback<UserInfoResponse> {
    public final ContactFormViewModel owner;

    public TcknCallback(ContactFormViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(UserInfoResponse data) {
        ContactFormViewModel.getTcknOf(owner)
                .setValue(data.getUserTckn());
    }
}
