/*
 * Abstract data binding for a RecyclerView and a WalletButton, holding a DetailViewModel entry
 * that subclasses apply through setEntry.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel3.DetailViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class EntryListBinding extends ViewDataBinding {
    // FIELDS
    public DetailViewModel entry;
    // views
    public final RecyclerView recycler;
    public final WalletButton button;

    /**
     * The view comes first and the component last, and they are reordered for super; two
     * observable field slots are reserved.
     */
    public EntryListBinding(View view, RecyclerView list, WalletButton button, Object component) {
        super(component, view, 2);
        this.recycler = list;
        this.button = button;
    }

    public abstract void setEntry(DetailViewModel AccountSummaryViewModel);
}
