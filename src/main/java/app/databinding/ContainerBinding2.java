/*
 * Holds a single ViewGroup container for a layout with no observable local fields, which is why
 * super receives zero.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final ViewGroup container;

    public ContainerBinding2(Object component, View root, ViewGroup viewGroup) {
        super(component, root, 0);
        this.container = viewGroup;
    }
}
