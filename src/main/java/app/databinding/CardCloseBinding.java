/*
 * Holds final references to a card-closing screen's views (an enable switch, a card list, a
 * close-all view and a confirm button) and a nullable presenter. Subclasses implement setPresenter
 * to bind it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel3.CardsViewModel;
import io.codevo.wallet.cards.cardclose.view.AllCardCloseView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class CardCloseBinding extends ViewDataBinding {

    public final WalletSwitchView enableSwitch;
    public final RecyclerView cardList;
    public final AllCardCloseView closeView;
    public final WalletButton confirmButton;

    public @Nullable
    CardsViewModel presenter;

    public CardCloseBinding(
            Object component,
            View root,
            WalletSwitchView switchView,
            RecyclerView recycler,
            AllCardCloseView allCardCloseView,
            WalletButton button) {

        // The third argument tells the data binding base class how many observable local fields
        // this layout tracks. Here it is sized for four.
        super(component, root, 4);

        this.enableSwitch = switchView;
        this.cardList = recycler;
        this.closeView = allCardCloseView;
        this.confirmButton = button;
    }

    /**
     * Abstract, so the concrete layout binding decides how the presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable CardsViewModel vm);
}
