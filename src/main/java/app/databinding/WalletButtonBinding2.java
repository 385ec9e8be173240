/*
 * Abstract data-binding base that holds one WalletButton view and a CreateExpenseResponse field
 * for subclasses. The constructor passes 0 to ViewDataBinding as the observable-field count, so
 * this level reserves no observer slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.cards.transaction.response.CreateExpenseResponse;

/**
 * Base binding holding one WalletButton. Subclasses decide how setTransaction applies a
 * CreateExpenseResponse.
 */
public abstract class WalletButtonBinding2 extends ViewDataBinding {

    public final WalletButton button;

    /**
     * This class never writes the field; it stays null unless a subclass sets it.
     */
    public CreateExpenseResponse mTransaction;

    public WalletButtonBinding2(Object bindingComponent, View root, WalletButton button)
    {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setTransaction(CreateExpenseResponse transaction2);
}
