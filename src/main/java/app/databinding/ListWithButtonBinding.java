/*
 * Abstract data-binding base pairing a ListView with an action WalletButton. A subclass binds a
 * FormState through setViewModel, and the super call reserves two observed-field slots; the
 * constructor takes the list before the button.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.card.application.FormState;
import io.codevo.wallet.common.view.button.WalletButton;

public  abstract  class ListWithButtonBinding extends ViewDataBinding {
    public final WalletButton actionButton;
    public final ListView itemList;

    public FormState viewModel;

    public ListWithButtonBinding(Object obj,View root_view, ListView list,WalletButton walletButton) {
        super(obj, root_view, 2);
        this.actionButton = walletButton;
        this.itemList = list;

    }

    public abstract void setViewModel(FormState form_State);

}
