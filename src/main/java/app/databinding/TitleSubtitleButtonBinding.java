/*
 * Holds the title, subtitle and button views of a layout; the constructor takes the root first and
 * the binding component last, and passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class TitleSubtitleButtonBinding extends ViewDataBinding {
   public final WalletButton actionButton;
   public final TextView titleView;
   public final TextView subtitleView;

   public TitleSubtitleButtonBinding(View root, TextView titleView, TextView subtitleView, WalletButton actionButton, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
