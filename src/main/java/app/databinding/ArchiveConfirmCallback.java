/*
 * Declares the binding surface for a layout holding one WalletButton, with two nullable variables,
 * loginState and cardListFragment, that a concrete subclass receives through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cards4.CardListFragment;
import app.flow.LoginState;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ArchiveConfirmCallback extends ViewDataBinding {

    @NonNull
    public final WalletButton button;

    @Nullable
    public LoginState loginState;

    @Nullable
    public CardListFragment cardListFragment;

    /**
     * Passes 0 as the local field count, so the base class tracks no observable fields for this
     * layout.
     */
    public ArchiveConfirmCallback(@Nullable Object bindingComponent, @NonNull View root, @NonNull WalletButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setLoginState(@Nullable LoginState loginState);

    public abstract void setCardListFragment(@Nullable CardListFragment cardListFragment);

}
