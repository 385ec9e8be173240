/*
 * Abstract data binding for a list layout with a RecyclerView and an action button; it holds a
 * TransactionsAdapter and a TransactionListViewModel, each applied by a subclass through its
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.TransactionsAdapter;
import io.codevo.wallet.common.view.button.WalletButton;
import app.cards.viewmodel.TransactionListViewModel;

public abstract class DetailListBinding extends ViewDataBinding {
    // FIELDS
    public TransactionsAdapter sortItem;
    public TransactionListViewModel detail;
    // views
    public final WalletButton actionButton;
    public final RecyclerView list;

    /**
     * The component arrives last here but goes first to super; two observable field slots are
     * reserved.
     */
    public DetailListBinding(View view, RecyclerView list, WalletButton button, Object component) {
        super(component, view, 2);
        this.actionButton = button;
        this.list = list;
    }

    public abstract void setSortItem(TransactionsAdapter SortItem);

    public abstract void setDetail(TransactionListViewModel DetailViewModel);
}
