/*
 * Creates the picker's SelectionConfig from the EmailAddressState given at construction.
 */
package app.email;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.StaticHelpers;
import contact.form.EmailAddressState;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel5.SelectionConfig;

public final class EmailSelectionViewModelFactory implements ViewModelProvider.Factory {
    public final EmailAddressState addressState;

    public EmailSelectionViewModelFactory(EmailAddressState addressState) {
        this.addressState = addressState;
    }

    /**
     * Ignores the requested class and always returns a SelectionConfig, so it only serves
     * get(SelectionConfig.class).
     */
    @Override
    public ViewModel create(Class modelClass) {
        return new SelectionConfig(this.addressState);
    }

    /**
     * Hands off to StaticHelpers.createViewModel with this factory and the extras.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, modelClass, extras);
    }
}
