/*
 * View model factory used by KvkkFragment. The one-argument create ignores the requested class and
 * always returns a new InfoViewModel. The overload with extras delegates to
 * StaticHelpers.createViewModel.
 */
package app.info;

import app.settings.InfoViewModel;
import app.support.StaticHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        return new InfoViewModel();
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return StaticHelpers.createViewModel(this, cls, extras);
    }
}
