/*
 * After a preferred-app change succeeds, publishes the app chosen at construction into
 * preferredApp. The response body is not read, so the UI only switches once the request succeeds.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.pay.paydashboard.view.PreferredAppView;
import model4.VersionedModel;

public final class PreferredAppCallback extends BaseViewModel2.BaseCallback<VersionedModel> {
    public final ProfileSettingsViewModel viewModel;
    public final PreferredAppView.PreferredApp appType;

    public PreferredAppCallback(ProfileSettingsViewModel viewModel, PreferredAppView.PreferredApp app) {
        viewModel.super();
        this.viewModel = viewModel;
        this.appType = app;
    }

    @Override
    public void onSuccess(VersionedModel body) {
        viewModel.preferredApp.setValue(appType);
    }
}
