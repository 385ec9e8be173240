/*
 * Abstract binding holding the wallet bottom navigation view and the last-login date view; an
 * AddPlateViewModel is handed in through setModel, which a concrete subclass implements and stores
 * in model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fuel.payment.AddPlateViewModel;
import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;
import io.codevo.wallet.home.view.LastLoginDateView;

public abstract class BottomNavigationBinding extends ViewDataBinding {
    public AddPlateViewModel model;
    public final WalletBottomNavigationView bottomNavigation;
    public final LastLoginDateView lastLoginView;

    public abstract void setModel(AddPlateViewModel addPlateViewModel);

    public BottomNavigationBinding(Object obj, View view, WalletBottomNavigationView walletBottomNavigationView, LastLoginDateView lastLoginDateView) {
        // One observable-field slot is reserved for the concrete subclass.
        super(obj, view, 1);
        this.bottomNavigation = walletBottomNavigationView;
        this.lastLoginView = lastLoginDateView;
    }
}
