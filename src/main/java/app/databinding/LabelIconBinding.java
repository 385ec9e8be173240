/*
 * Abstract binding for an action button and two WalletLabelIconLayout views. Its one
 * CardDetailViewModel variable, labelState, is stored by concrete subclasses through
 * setLabelState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel2.CardDetailViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;

public abstract class LabelIconBinding extends ViewDataBinding {
   public final WalletButton actionButton;
   public final WalletLabelIconLayout primaryLayout;
   public final WalletLabelIconLayout secondaryLayout;
   public CardDetailViewModel labelState;

   public LabelIconBinding(Object _bindingComponent, View _root, WalletButton actionButton
      , WalletLabelIconLayout primaryLayout, WalletLabelIconLayout secondaryLayout) {
      // 11 is the number of observable field slots the base binding reserves for change tracking.
      super(_bindingComponent, _root, 11);
      this.actionButton = actionButton;
      this.primaryLayout = primaryLayout;
      this.secondaryLayout = secondaryLayout;
   }

   public abstract void setLabelState(CardDetailViewModel labelState);

}
