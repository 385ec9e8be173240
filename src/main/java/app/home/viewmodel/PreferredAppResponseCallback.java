/*
 * Maps the server's selected app onto preferredApp and availability onto isAvailable.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.pay.paydashboard.models.WorldPayPreferredAppResponseModel;
import io.codevo.wallet.pay.paydashboard.view.PreferredAppView;

public final class PreferredAppResponseCallback extends BaseViewModel2.BaseCallback<WorldPayPreferredAppResponseModel> {
    public final ProfileSettingsViewModel viewModel;

    public PreferredAppResponseCallback(ProfileSettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(WorldPayPreferredAppResponseModel body) {
        // Determine the preferred app from the response (WM or YKB)
        if ("WM".equals(body.getSelectedApp())) {
            viewModel.preferredApp.setValue(PreferredAppView.PreferredApp.WM);
        } else if ("YKB".equals(body.getSelectedApp())) {
            viewModel.preferredApp.setValue(PreferredAppView.PreferredApp.YKB);
        }

        // Only TRUE is written, so a false or null reply never resets isAvailable once it has been
        // set true.
        if (Boolean.TRUE.equals(body.getAvailable())) {
            viewModel.isAvailable.setValue(body.getAvailable());
        }
    }
}
