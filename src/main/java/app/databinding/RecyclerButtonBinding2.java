/*
 * Abstract binding for a list layout with a RecyclerView, a WalletButton and a TextView, bound to
 * a TransactionsViewModel through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel3.TransactionsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class RecyclerButtonBinding2 extends ViewDataBinding
{
    public final WalletButton button;
    public TransactionsViewModel mModel;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public RecyclerButtonBinding2(final Object o, final View view, final RecyclerView recyclerView, final WalletButton button, final TextView textView) {
        // Reserves two local observable slots for the subclass to register the model's observables
        // in by index.
        super(o, view, 2);
        this.recyclerView = recyclerView;
        this.button = button;
        this.textView = textView;
    }

    public abstract void setModel(final TransactionsViewModel model);
}
