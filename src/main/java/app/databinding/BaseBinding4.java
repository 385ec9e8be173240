/*
 * Abstract data-binding base that only forwards its three constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding4 extends ViewDataBinding {
    public BaseBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
