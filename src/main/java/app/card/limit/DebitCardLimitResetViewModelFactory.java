/*
 * Builds a SettingsViewModel around the DigitalCardRequest given to the constructor. The
 * one-argument create ignores the requested class and casts its result, so it is only valid for
 * SettingsViewModel. The CreationExtras overload delegates to StaticHelpers.createViewModel.
 */
package app.card.limit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.models.card.DigitalCardRequest;
import app.limits.ui.SettingsViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.support.StaticHelpers;

public final class DebitCardLimitResetViewModelFactory implements ViewModelProvider.Factory {

    public final DigitalCardRequest request;

    public DebitCardLimitResetViewModelFactory(DigitalCardRequest request) {
        this.request = request;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type) {
        return (T) new SettingsViewModel(request);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, type, extras);
    }
}
