/*
 * Holds five RecyclerViews and three WalletButtons plus three binding variables: an OrderResults
 * view model, a selected AccountType and a selected int index. Subclasses implement the three
 * setters, and the base tracks two observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.models.info.AccountType;
import io.codevo.wallet.common.view.button.WalletButton;
import app.ordering.OrderResults;

public abstract class RecyclerBinding6 extends ViewDataBinding {
    public final RecyclerView firstList;
    public OrderResults viewModel;
    public final WalletButton firstButton;
    public final RecyclerView secondList;
    public AccountType selectedItem;
    public final RecyclerView thirdList;
    public final WalletButton secondButton;
    /**
     * A primitive int, so it reads 0 until setSelectedIndex runs, and that default cannot be told
     * apart from an explicit 0.
     */
    public int selectedIndex;
    public final RecyclerView fourthList;
    public final RecyclerView fifthList;
    public final WalletButton thirdButton;

    public RecyclerBinding6(final Object bindingComponent, final View root, final RecyclerView firstList, final WalletButton firstButton, final RecyclerView secondList, final RecyclerView thirdList, final WalletButton secondButton, final RecyclerView fourthList, final RecyclerView fifthList, final WalletButton thirdButton) {
        super(bindingComponent, root,  2);
        this.firstList = firstList;
        this.firstButton = firstButton;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.secondButton = secondButton;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.thirdButton = thirdButton;
    }

    public abstract void setSelectedItem(AccountType bindingSelectedItem);

    public abstract void setViewModel(OrderResults bindingViewModel);

    public abstract void setSelectedIndex(int bindingSelectedIndex);
}
