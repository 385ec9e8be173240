/*
 * Abstract binding for a layout with a RelativeLayout root and a RecyclerView. Subclasses
 * implement the setters for the viewModel and item variables. The constructor tells
 * ViewDataBinding to reserve 2 local observer slots.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import transactionlist.TransactionListModel;
import transactions.TransactionsViewModel;

public abstract class ContentBinding2 extends ViewDataBinding {
    public TransactionsViewModel viewModel;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public TransactionListModel item;

    public ContentBinding2(Object parent, View view, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(parent, view, 2);
        this.rootLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TransactionsViewModel viewModel);

    public abstract void setItem(TransactionListModel item);
}
