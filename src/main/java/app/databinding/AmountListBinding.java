/*
 * Declares the abstract binding for an amount-entry layout. The layout has an AmountEditText, a
 * submit button, a hint text, an enabled switch and four RecyclerViews. The caller resolves every
 * view, and the constructor keeps each one in a final field. The OrderViewModel arrives through
 * setModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import app.ordering.OrderViewModel;

public abstract class AmountListBinding extends ViewDataBinding {
    public final RecyclerView contactList;
    public final AmountEditText amountInput;
    public final WalletButton submitButton;
    public final RecyclerView recentList;
    public final RecyclerView favoriteList;
    public final RecyclerView suggestionList;
    public final AppCompatTextView hintText;
    public final WalletSwitchView enabledSwitch;

    public OrderViewModel mModel;

    /**
     * Four parameters are RecyclerViews, so only their position decides where each goes: recycler
     * becomes contactList, then recycler2, recycler3 and recycler4 become recentList, favoriteList
     * and suggestionList. Swapping two of them still compiles but wires the wrong list.
     */
    public AmountListBinding(Object obj, View v, RecyclerView recycler, AmountEditText edit, WalletButton button, RecyclerView recycler2, RecyclerView recycler3, RecyclerView recycler4, AppCompatTextView textView, WalletSwitchView walletSwitch) {
        // 6 is the number of observable local fields the subclass may register, and the base class
        // sizes its observer table from it.
        super(obj, v, 6);
        this.contactList = recycler;
        this.amountInput = edit;
        this.submitButton = button;
        this.recentList = recycler2;
        this.favoriteList = recycler3;
        this.suggestionList = recycler4;
        this.hintText = textView;
        this.enabledSwitch = walletSwitch;
    }

    public abstract void setModel(OrderViewModel model);
}
