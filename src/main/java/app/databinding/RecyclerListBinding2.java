/*
 * Abstract binding holding a ConstraintLayout root and its RecyclerView; it passes DEFAULT_FLAGS
 * as the base's local field count, reserving no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object bindingComponent, View root, ConstraintLayout RootLayout, RecyclerView RecyclerView) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.rootLayout = RootLayout;
        this.recyclerView = RecyclerView;
    }

    /**
     * A compile-time constant, so its use in the constructor before this declaration compiles.
     */
    public static final int DEFAULT_FLAGS = 0;
}
