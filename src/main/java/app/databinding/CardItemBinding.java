/*
 * Abstract binding that holds the eight views of a card item row and a PaymentViewModel variable;
 * a subclass supplies setViewModel and the view updates. The constructor only stores the views it
 * is given and passes a local field count of 7 up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallet.payment.PaymentViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class CardItemBinding extends ViewDataBinding {

    // views
    public final FrameLayout rootLayout;
    public final ImageView iconView;
    public final WalletButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView statusView;
    // variables
    public PaymentViewModel mViewModel;

    /**
    * views: rootLayout iconView actionButton titleView subtitleView detailView valueView statusView 
    * variables: viewModel 
    **/
    public CardItemBinding(Object _bindingComponent, View _root
        , FrameLayout rootLayout, ImageView iconView, WalletButton actionButton, TextView titleView, TextView subtitleView, TextView detailView, TextView valueView, TextView statusView 
    ) {
        // The 7 tells ViewDataBinding how many observable slots to reserve, so a subclass can
        // register observers only under local field ids 0 to 6.
        super(_bindingComponent, _root, 7);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.statusView = statusView;
    }

    /** Variable setters. **/
    public abstract void setViewModel(PaymentViewModel ViewModel);
}
