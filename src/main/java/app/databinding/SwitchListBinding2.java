/*
 * Abstract binding for a list screen with a title, a subtitle, a switch, a footer and a
 * RecyclerView inside a container, bound to a CardListViewModel and a SwitchAdapter through two
 * abstract setters. The constructor stores the six views and reserves one observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards3.CardListViewModel;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import switches.SwitchAdapter;

public abstract class SwitchListBinding2 extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public final WalletSwitchView switchView;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    // variables
    public CardListViewModel mViewModel;
    /**
     * Stored by the subclass's setListAdapter; nothing in this class hands it to recyclerView.
     */
    public SwitchAdapter mListAdapter;

    /**
    * views: titleView container subtitleView switchView footerLayout recyclerView 
    * variables: viewModel listAdapter 
    **/
    public SwitchListBinding2(Object _bindingComponent, View _root
        , TextView titleView, ConstraintLayout container, TextView subtitleView, WalletSwitchView switchView, LinearLayout footerLayout, RecyclerView recyclerView 
    ) {
        // With one slot, a subclass can observe only local field id 0.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.switchView = switchView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
    }

    /** Variable setters. **/
    public abstract void setViewModel(CardListViewModel ViewModel);
    public abstract void setListAdapter(SwitchAdapter ListAdapter);
}
