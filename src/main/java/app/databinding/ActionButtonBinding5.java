/*
 * Abstract binding for a single-WalletButton layout whose bindable model is a TransactionItem2;
 * concrete subclasses supply setModel and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statement.TransactionItem2;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionButtonBinding5 extends ViewDataBinding {
  @Bindable
  public TransactionItem2 mModel;

  @NonNull
  public final WalletButton button;

  public ActionButtonBinding5(Object _bindingComponent, View _root,
      WalletButton button) {
    // With zero local-field slots, no observable field can be registered, so the view refreshes
    // only through setModel or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public abstract void setModel(@Nullable TransactionItem2 model);
}
