package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    // DataSharingFragment's name for the layout's second child: the view it shows when the list is
    // empty.
    public final LinearLayout emptyView;

    public ListContainerBinding(final Object dataBindingObj, final View view, final LinearLayout mainContainer, final RecyclerView listRecycler) {
        // No observer slots. This binding holds the container and the list with nothing observed.
        super(dataBindingObj, view, 0);
        this.container = mainContainer;
        this.recyclerView = listRecycler;
        this.emptyView = mainContainer;
    }
}
