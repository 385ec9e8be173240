/*
 * Abstract binding base that keeps a RecyclerView, a RelativeLayout and an ImageView from one
 * layout as final fields. The 0 passed to the base constructor means it reserves no ids for
 * observed LiveData or fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, RelativeLayout relativeLayout, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
    }
}
