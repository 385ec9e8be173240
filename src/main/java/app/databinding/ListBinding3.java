/*
 * Abstract binding for a list screen with a filter button, a divider and a RecyclerView. With zero
 * local fields and no setters, it adds nothing beyond typed access to those views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ListBinding3 extends ViewDataBinding {

    public final WalletButton button;
    public final View divider;
    public final RecyclerView recyclerView;

    public ListBinding3(
            Object bindingComponent,
            View root,
            WalletButton filterButton,
            View dividerView, RecyclerView listView) {
        // Zero local fields: nothing here is observed.
        super(bindingComponent, root, 0);
        this.button = filterButton;
        this.divider = dividerView;
        this.recyclerView = listView;
    }
}
