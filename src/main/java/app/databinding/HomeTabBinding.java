/*
 * Abstract binding for a layout with a button, a label and a WalletTabLayout. It exposes an
 * InstallmentPostponementViewModel variable that subclasses set through setTabItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.installment4.InstallmentPostponementViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class HomeTabBinding extends ViewDataBinding {

    public final WalletButton button;
    public final TextView label;
    public final WalletTabLayout tabLayout;

    public InstallmentPostponementViewModel tabItem;

    // constructor
    public HomeTabBinding(@Nullable final Object component,
                          @NonNull final View view,
                          final WalletButton button,
                          final WalletTabLayout tabLayout,
                          final TextView labelText) {
        // Reserves seven local observable slots in ViewDataBinding for the subclass to register
        // observables in.
        super(component, view, 7);

        this.button = button;
        this.tabLayout = tabLayout;
        // The labelText argument becomes the label field.
        label = labelText;
    }

    // abstract methods
    public abstract void setTabItem(@Nullable InstallmentPostponementViewModel tabItem);
}
