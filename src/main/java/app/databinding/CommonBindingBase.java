/*
 * Abstract ViewDataBinding base that only forwards the component, root view and observed-field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonBindingBase extends ViewDataBinding {

    public CommonBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
