/*
 * Builds a DetailedItemViewModel around the DigitalCardDetails given to the constructor. The
 * one-argument create ignores the requested class and casts its result, so it only works for
 * DetailedItemViewModel. The CreationExtras overload delegates to StaticHelpers.createViewModel.
 */
package app.card.limit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.models.card.DigitalCardDetails;
import app.limits.ui.DetailedItemViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.support.StaticHelpers;

public final class DebitCardLimitSetConfirmViewModelFactory implements ViewModelProvider.Factory {

    public final DigitalCardDetails details;

    public DebitCardLimitSetConfirmViewModelFactory(DigitalCardDetails details) {
        this.details = details;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type) {
        return (T) new DetailedItemViewModel(details);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, type, extras);
    }
}
