/*
 * Abstract binding that holds a single RecyclerView and observes no fields (local field count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    public RecyclerPageBinding(Object bindingComponent, View root, RecyclerView recycler) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }

    public final RecyclerView recycler;
}
