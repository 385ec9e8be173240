/*
 * Abstract binding for a form with two switches, two label layouts and a button, driven by a
 * CardLimitViewModel presenter and a click listener. The base class gets ten observable-field
 * slots. A concrete subclass can therefore register up to ten observables, under local field ids 0
 * to 9, and rebind when any of them changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.card2.CardLimitViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchButtonBinding extends ViewDataBinding {

    @NonNull
    public final WalletSwitchView switchEnabled;
    @NonNull
    public final WalletLabelLayout labelFirst;
    @NonNull
    public final WalletButton actionButton;
    @NonNull
    public final WalletLabelLayout labelSecond;
    @NonNull
    public final WalletSwitchView switchSecond;

    public CardLimitViewModel presenter;

    /**
     * Listener variable set through setClickListener; which views receive it is left to the
     * subclass.
     */
    public View.OnClickListener clickListener;

    public SwitchButtonBinding(Object _bindingComponent, View _root, WalletSwitchView switchEnabled, WalletLabelLayout labelFirst,
                               WalletButton actionButton, WalletLabelLayout labelSecond, WalletSwitchView switchSecond) {
        super(_bindingComponent, _root, 10);
        this.switchEnabled = switchEnabled;
        this.labelFirst = labelFirst;
        this.actionButton = actionButton;
        this.labelSecond = labelSecond;
        this.switchSecond = switchSecond;
    }

    public abstract void setPresenter(@Nullable CardLimitViewModel presenter);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
