/*
 * Model-less abstract binding exposing two RelativeLayouts and a LinearLayout, with zero observed
 * fields; its constructor takes the root first and the binding component last, unlike the sibling
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding5 extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final LinearLayout middleLayout;
    public final RelativeLayout bottomLayout;

    public ContainerBinding5(View _root, LinearLayout middleLayout, RelativeLayout topLayout, RelativeLayout bottomLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }
}
