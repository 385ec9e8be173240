/*
 * A ViewDataBinding base with no child views of its own; subclasses choose how many observable
 * slots to reserve.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public EmptyBinding(Object _bindingComponent, @NonNull View _root,
                        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
