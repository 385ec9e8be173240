/*
 * Publishes the CardDetails from the PIN confirm call chosen in PasswordViewModel.submitPassword
 * to passwordResultLive, so observers hear only of successful replies.
 */
package app.payment2;

import app.model.card.CardDetails;
import app.viewmodel3.BaseViewModel2;

public final class PasswordSubmitHandler extends BaseViewModel2.BaseCallback<CardDetails> {
    public final PasswordViewModel viewModel;

    public PasswordSubmitHandler(PasswordViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CardDetails body) {
        viewModel.passwordResultLive.setValue(body);
    }

    // Failures are deliberately ignored
    @Override
    public void onError(Throwable throwable) {
    }
}
