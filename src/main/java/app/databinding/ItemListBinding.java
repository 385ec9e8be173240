/*
 * Holds the submit button and item list of a screen; a subclass supplies the items and a
 * TextAdapter view model through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

import ui.adapters.TextAdapter;

public abstract class ItemListBinding extends ViewDataBinding {
    public final WalletButton submitButton;
    public final RecyclerView itemsRecycler;
    public TextAdapter viewModel;
    public List<Object> itemList;

    /**
     * The view comes first and the binding component last, the reverse of the ViewDataBinding
     * constructor; zero observable slots are passed.
     */
    public ItemListBinding(final View view, final RecyclerView itemsRecycler, final WalletButton submitButton, final Object obj) {
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setItems(final List<Object> items);

    public abstract void setViewModel(final TextAdapter viewModel);
}
