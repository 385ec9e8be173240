/*
 * Handles a successful MessageResponse by putting its message into the TokenViewModel's tokens. It
 * is bound, as an inner BaseCallback, to that view model instance.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.response.MessageResponse;

public final class AccountCallback extends BaseViewModel2.BaseCallback<MessageResponse> {
    public final TokenViewModel viewModel;

    public AccountCallback(TokenViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(MessageResponse body) {
        viewModel.tokens.setValue(body.getMessage());
    }
}
