/*
 * Abstract binding for a profile menu with a root layout, an icon, a button, four label layouts
 * and a title, plus two variables, a ProfileViewModel and a click listener, each set through an
 * abstract setter. The constructor stores the eight views and reserves 16 observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.loan.ProfileViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ProfileMenuBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final WalletButton actionButton;
    public final WalletLabelLayout firstItem;
    public final WalletLabelLayout secondItem;
    public final WalletLabelLayout thirdItem;
    public final WalletLabelLayout fourthItem;
    public final TextView titleView;
    // variables
    public ProfileViewModel mViewModel;
    /**
     * Filled through the subclass's setClickListener; this class itself never reads it.
     */
    public View.OnClickListener mClickListener;

    /**
    * views: rootLayout iconView actionButton firstItem secondItem thirdItem fourthItem titleView 
    * variables: viewModel clickListener 
    **/
    public ProfileMenuBinding(Object _bindingComponent, View _root
        , LinearLayout rootLayout, AppCompatImageView iconView, WalletButton actionButton, WalletLabelLayout firstItem, WalletLabelLayout secondItem, WalletLabelLayout thirdItem, WalletLabelLayout fourthItem, TextView titleView 
    ) {
        // Sixteen slots allow subclass registrations under local field ids 0 to 15.
        super(_bindingComponent, _root, 16);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.titleView = titleView;
    }

    /** Variable setters. **/
    public abstract void setViewModel(ProfileViewModel ViewModel);
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
