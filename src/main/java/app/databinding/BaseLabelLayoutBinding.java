package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the layout that holds one label layout; the layout binds no variable.
 */
public abstract class BaseLabelLayoutBinding extends ViewDataBinding {

    public BaseLabelLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
