/*
 * Abstract binding that holds a StatusViewModel in item and passes the subclass's observed-field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card2.StatusViewModel;

public abstract class ItemBinding2 extends ViewDataBinding {
    public StatusViewModel item;

    public ItemBinding2(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
    }

    public abstract void setItem(StatusViewModel ViewModel);
}
