/*
 * On a successful call it only calls markLoaded() on the given SettingsViewModel; the cast to
 * PasswordSettingsResponse throws ClassCastException if another type arrives.
 */
package app.settings;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.PasswordSettingsResponse;

public final class RefreshOnSuccessCallback extends BaseViewModel2.BaseCallback {
    public final SettingsViewModel viewModel;

    public RefreshOnSuccessCallback(SettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        PasswordSettingsResponse body = (PasswordSettingsResponse) result;
        viewModel.markLoaded();
    }
}
