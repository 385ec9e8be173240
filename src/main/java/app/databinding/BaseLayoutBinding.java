/*
 * Gives layouts with no named child views a ViewDataBinding base, and lets each subclass choose
 * how many observable slots to reserve.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(Object _bindingComponent, @NonNull View _root,
                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
