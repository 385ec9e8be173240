/*
 * Declares the view fields of a layout with a button, an icon, a title and a subtitle, plus a
 * PinStateViewModel field that a subclass stores and binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login2.PinStateViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class CardOptionsBinding2 extends ViewDataBinding {
   public final WalletButton actionButton;
   public final ConstraintLayout rootLayout;
   public final AppCompatImageView iconView;
   public final TextView titleView;
   public final TextView subtitleView;
   public PinStateViewModel viewModel;

   public CardOptionsBinding2(Object bindingComponent, View root, WalletButton button, ConstraintLayout constraintLayout, AppCompatImageView imageView, TextView titleText, TextView subtitleText) {
      // Passes 3 as the number of local observable fields the subclass may register for change
      // tracking.
      super(bindingComponent, root, 3);
      this.actionButton = button;
      this.rootLayout = constraintLayout;
      this.iconView = imageView;
      this.titleView = titleText;
      this.subtitleView = subtitleText;
   }

   public abstract void setViewModel(PinStateViewModel viewModel);
}
