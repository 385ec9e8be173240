package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the layout whose list view is held as listContainer.
 */
public abstract class BaseRecyclerContainerBinding extends ViewDataBinding {

    public final ViewGroup listContainer;

    public BaseRecyclerContainerBinding(Object bindingComponent, View root, ViewGroup listContainer) {
        // No observable local fields.
        super(bindingComponent, root, 0);
        this.listContainer = listContainer;
    }
}
