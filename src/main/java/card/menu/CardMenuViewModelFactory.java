/*
 * Supplies CardAddViewModel to ViewModelProvider: the plain create ignores the requested class and
 * returns a new CardAddViewModel, and the extras variant delegates to
 * StaticHelpers.createViewModel.
 */
package card.menu;

import app.card.viewmodel.CardAddViewModel;

import app.support.StaticHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CardMenuViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class obj, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        return StaticHelpers.createViewModel(this, obj, creationExtras);
    }

    @Override
    public final ViewModel create(Class obj) {
        return new CardAddViewModel();
    }
}
