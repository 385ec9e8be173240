/*
 * Creates the new-address page's EmailViewModel, seeded with the email given at construction,
 * which may be null.
 */
package app.email;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.StaticHelpers;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel5.EmailViewModel;

public final class NewEmailViewModelFactory implements ViewModelProvider.Factory {
    public final String email;

    public NewEmailViewModelFactory(String email) {
        this.email = email;
    }

    /**
     * Ignores the requested class and always returns an EmailViewModel.
     */
    @Override
    public ViewModel create(Class modelClass) {
        return new EmailViewModel(this.email);
    }

    /**
     * Hands off to StaticHelpers.createViewModel with this factory and the extras.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, modelClass, extras);
    }
}
