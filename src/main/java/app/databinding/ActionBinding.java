/*
 * Abstract binding base for a layout built around one WalletButton. It exposes a
 * DetailedItemViewModel variable that subclasses assign through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.limits.ui.DetailedItemViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionBinding extends ViewDataBinding {

    public DetailedItemViewModel item;

    public final WalletButton button;

    // constructor
    public ActionBinding(@Nullable final Object component,
                         @NonNull final View view,
                         final WalletButton buttonView) {
        // Reserves one local observable slot in ViewDataBinding for the subclass to track changes
        // in.
        super(component, view, 1);

        button = buttonView;
    }

    // abstract methods
    public abstract void setItem(@Nullable DetailedItemViewModel item);
}
