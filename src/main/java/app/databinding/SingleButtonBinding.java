/*
 * Holds one wallet button and a CardDetailsState variable that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.card2.CardDetailsState;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final WalletButton button;
    @Bindable
    public CardDetailsState viewModel;

    public SingleButtonBinding(Object _bindingComponent, View _root, WalletButton button) {
        // Reserves two observable slots in the base class for values that the subclass watches
        // through the state.
        super(_bindingComponent, _root, 2);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable CardDetailsState Model);
}
