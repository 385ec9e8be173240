/*
 * Supplies the ResultViewModel for PostponementInfoFragment. The one-argument create ignores the
 * requested class and always returns a new ResultViewModel, while the CreationExtras variant hands
 * off to StaticHelpers.createViewModel together with this factory.
 */
package app.ui.listener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.support.StaticHelpers;
import viewmodel2.ResultViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PostponementInfoViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        return new ResultViewModel();
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return StaticHelpers.createViewModel(this, modelClass, extras);
    }
}
