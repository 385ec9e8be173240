/*
 * Declares the views of a home layout: two WalletButtons, a last-login view, a title, a
 * RecyclerView and a footer FrameLayout. Five variables (two view models, two Boolean flags and an
 * AddressListAdapter) are exposed through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.AddressListAdapter;
import fuel.payment.AddPlateViewModel;
import fuel.payment.PaymentViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.home.view.LastLoginDateView;

public abstract class HomeContentBinding extends ViewDataBinding {

    public final WalletButton actionButton;
    public final LastLoginDateView lastLoginView;
    public final TextView titleView;
    public final WalletButton retryButton;
    public final RecyclerView recyclerView;
    public final FrameLayout footerLayout;
    public AddPlateViewModel mHeaderModel;
    public PaymentViewModel mFooterModel;
    /**
     * Boxed Booleans, so null is a possible value alongside true and false.
     */
    public Boolean mEnabled;
    public Boolean mLoading;
    public AddressListAdapter mSummary;

    public HomeContentBinding(Object bindingComponent, View root, WalletButton actionButton,
                              LastLoginDateView lastLoginView, TextView titleView,
                              WalletButton retryButton, RecyclerView recyclerView,
                              FrameLayout footerLayout) {
        // Four local observable-field slots are reserved for a subclass to register observers in.
        super(bindingComponent, root, 4);
        this.actionButton = actionButton;
        this.lastLoginView = lastLoginView;
        this.titleView = titleView;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setLoading(Boolean loading);

    public abstract void setSummary(AddressListAdapter summary);

    public abstract void setFooterModel(PaymentViewModel footerModel);

    public abstract void setHeaderModel(AddPlateViewModel headerModel);
}
