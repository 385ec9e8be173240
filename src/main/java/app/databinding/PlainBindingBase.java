/*
 * Thin ViewDataBinding base that only forwards the root, the view and the observable-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object root, View view, int count) {
        super(root, view, count);
    }
}
