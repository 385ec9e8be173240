/*
 * Publishes a successful subject-list reply into the contact form's submitResult; onError is not
 * overridden here.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.SubjectListResponse;

public final class SubmitResultCallback extends BaseViewModel2.BaseCallback<SubjectListResponse> {
    public final ContactFormViewModel owner;

    public SubmitResultCallback(ContactFormViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(SubjectListResponse data) {
        owner.submitResult.setValue(data);
    }
}
