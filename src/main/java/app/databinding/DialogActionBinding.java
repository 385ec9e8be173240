/*
 * Declares the view fields of a dialog layout with a title, two buttons and a switch. It also
 * holds the click listeners and registration view model that a subclass binds through the three
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.creditcard.ClickHandler;
import app.registration2.RalnoZoRegistrationViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import plate.detail.IndexedClickListener;

public abstract class DialogActionBinding extends ViewDataBinding {
   public final TextView titleView;
   public final WalletButton positiveButton;
   public final WalletButton negativeButton;
   /**
    * Listener fields are plain public fields, so assigning one does not by itself request a
    * rebind.
    */
   public View.OnClickListener secondaryClickListener;
   public final WalletSwitchView toggleSwitch;
    public RalnoZoRegistrationViewModel viewModel;
   public View.OnClickListener primaryClickListener;

   public DialogActionBinding(Object bindingComponent, View root, TextView titleView, WalletButton positiveButton, WalletButton negativeButton, WalletSwitchView toggleSwitch) {
      // Reserves 3 local observable field slots for the subclass's change tracking.
      super(bindingComponent, root, 3);
      this.titleView = titleView;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.toggleSwitch = toggleSwitch;
   }

   public abstract void setCardDetail(IndexedClickListener cardDetail);

   public abstract void setActionItem(ClickHandler actionItem);

   public abstract void setViewModel(RalnoZoRegistrationViewModel viewModel);
}
