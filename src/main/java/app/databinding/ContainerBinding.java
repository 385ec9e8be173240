/*
 * Holds one LinearLayout container reference and reserves no observable slots, so it binds no
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root,  0);
        this.container = container;
    }
}
