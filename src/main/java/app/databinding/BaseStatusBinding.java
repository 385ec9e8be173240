/*
 * Abstract binding base holding an OptionsViewModel variable. Subclasses supply the local-field
 * count and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.viewmodel.OptionsViewModel;

public abstract class BaseStatusBinding extends ViewDataBinding {

    // variables
    public OptionsViewModel viewModel;

    public BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(OptionsViewModel viewModel);
}
