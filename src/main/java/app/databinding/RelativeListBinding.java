/*
 * Abstract binding for a list screen with a RelativeLayout root, a RecyclerView and an empty-state
 * TextView. A subclass sets a ProfileViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileViewModel;

public abstract class RelativeListBinding extends ViewDataBinding {

    public ProfileViewModel mViewModel;

    public final RelativeLayout rootLayout;

    public final RecyclerView itemList;

    public final TextView emptyText;

    public RelativeListBinding(Object bindingComponent, View root, RelativeLayout rootLayout,
                               RecyclerView itemList, TextView emptyText) {
        // Reserves one observable-field slot for the subclass's bindings.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);
}
