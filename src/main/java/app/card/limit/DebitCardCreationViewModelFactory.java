/*
 * Builds a ReportItemViewModel around the AccountDetails given to the constructor. The
 * one-argument create ignores the requested class and casts its result, so it only works when
 * ReportItemViewModel is requested. The overload with CreationExtras delegates to
 * StaticHelpers.createViewModel.
 */
package app.card.limit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.models.card.AccountDetails;
import app.limits.ui.ReportItemViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.support.StaticHelpers;

public final class DebitCardCreationViewModelFactory implements ViewModelProvider.Factory {

    public final AccountDetails accountDetails;

    public DebitCardCreationViewModelFactory(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type) {
        return (T) new ReportItemViewModel(accountDetails);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, type, extras);
    }
}
