/*
 * Holds four RecyclerViews, three buttons and an empty-state text, plus seven bound variables. The
 * variables are a title String, a CardsViewModel, a LoginState, a FooterModel and three adapter
 * types. Every variable is a public field paired with an abstract setter, so assigning a field
 * directly bypasses the setter the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards5.CardsViewModel;
import app.flow.LoginState;
import app.ui.adapters.CardListAdapter;
import app.ui.adapters.FooterModel;
import app.ui.adapters.ItemListAdapter;
import app.ui.adapters.SimpleListAdapter;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {
    public final WalletButton confirmButton;
    public final WalletButton cancelButton;
    public final RecyclerView firstList;
    public final TextView emptyText;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final WalletButton actionButton;
    public final RecyclerView fourthList;
    /**
     * Each setter takes the same type as its field: for example, setHeader takes the FooterModel
     * kept in header, and setFooter takes the CardListAdapter kept in footer.
     */
    public String title;
    public CardsViewModel viewModel;
    public FooterModel header;
    public ItemListAdapter section;
    public SimpleListAdapter sortOrder;
    public LoginState filter;
    public CardListAdapter footer;

    public RecyclerButtonsBinding(Object _bindingComponent, View _root, WalletButton confirmButton, WalletButton cancelButton, RecyclerView firstList, TextView emptyText, RecyclerView secondList, RecyclerView thirdList, WalletButton actionButton, RecyclerView fourthList) {
        // Eight observed-field slots. This count is separate from the seven variables, which are
        // plain fields here.
        super(_bindingComponent, _root, 8);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.firstList = firstList;
        this.emptyText = emptyText;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.actionButton = actionButton;
        this.fourthList = fourthList;
    }

    public abstract void setHeader(FooterModel header);

    public abstract void setFilter(LoginState filter);

    public abstract void setViewModel(CardsViewModel viewModel);

    public abstract void setSortOrder(SimpleListAdapter sortOrder);

    public abstract void setSection(ItemListAdapter section);

    public abstract void setFooter(CardListAdapter footer);

    public abstract void setTitle(String title);
}
