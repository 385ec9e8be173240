/*
 * Ignores the requested class and always returns a new WalletSummaryViewModel.
 */
package card.view;

import app.viewmodel2.WalletSummaryViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CardOptionsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        return new WalletSummaryViewModel();
    }
}
