/*
 * Abstract ViewDataBinding that only forwards its binding component, root view and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexedBinding extends ViewDataBinding {
    public IndexedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
