/*
 * Passes the parent, the root view and the count of observable local fields straight to
 * ViewDataBinding and adds nothing of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object parent, View root, int count) {
        super(parent, root, count);
    }
}
