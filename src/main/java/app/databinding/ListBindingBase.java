/*
 * Base for bindings whose layout exposes one ListView: it stores that view and tells
 * ViewDataBinding there are zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    public final ListView listView;

    public ListBindingBase(Object bindingComponent, View root, ListView listView) {
        super(bindingComponent, root, 0);
        this.listView = listView;
    }
}
