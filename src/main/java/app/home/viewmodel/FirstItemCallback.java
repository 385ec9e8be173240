/*
 * Prefills the contact form's email with the first entry of the returned list, converted with
 * toString, or with an empty string when the list is null or empty.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.EmailListResponse;

public final class FirstItemCallback extends BaseViewModel2.BaseCallback<EmailListResponse> {
    public final ContactFormViewModel owner;

    public FirstItemCallback(ContactFormViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(EmailListResponse data) {
        if (data.getEmailList() != null && data.getEmailList().size() > 0) {
            ContactFormViewModel.getEmailOf(owner)
                    .setValue(data.getEmailList().get(0).toString());
        } else {
            ContactFormViewModel.getEmailOf(owner).setValue("");
        }
    }
}
