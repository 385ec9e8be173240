/*
 * Builds a PagerViewModel with every LiveData holder created up front, so observers attached right
 * after creation never meet a null holder. loading6 starts as TRUE. The create overload that takes
 * CreationExtras forwards to StaticHelpers.createViewModel.
 */
package app.campaign;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home.viewmodel.PagerViewModel;
import app.livedata.ListLiveData;
import app.support.StaticHelpers;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class BrandsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The requested class is not checked, so a PagerViewModel is returned for any class asked for.
     */
    @Override
    public final ViewModel create(Class cls) {
        final PagerViewModel viewModel = new PagerViewModel();
        viewModel.selector = new ListLiveData<>();
        viewModel.loading6 = new MutableLiveData<>();
        viewModel.itemsById = new MutableLiveData<>();
        viewModel.refreshing = new MutableLiveData<>();
        viewModel.pending = new MutableLiveData<>();
        viewModel.submitted = new MutableLiveData<>();
        viewModel.loading6.setValue(Boolean.TRUE);

        return viewModel;
    }

    @Override
    public final ViewModel create(Class aClass, CreationExtras mutableCreationExtras) {
        return StaticHelpers.createViewModel(this, aClass, mutableCreationExtras);
    }
}
