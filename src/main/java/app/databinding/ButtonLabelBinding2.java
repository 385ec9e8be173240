/*
 * Holds the views of a layout with a button, a label layout and two text views, and passes no
 * observable fields to ViewDataBinding; the constructor takes the root first and the binding
 * component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

 public abstract class ButtonLabelBinding2 extends ViewDataBinding {
    public final WalletButton actionButton;
    public final TextView primaryText;
    public final WalletLabelLayout infoLayout;
    public final TextView secondaryText;
    /** DetailFragment's names: the text (ChangeObserver kind 2) and the selected e-mail (ResultObserver kind 3). */
    public final TextView emailText;
    public final TextView selectedEmailText;

    public ButtonLabelBinding2(View root, TextView primaryText, TextView secondaryText, WalletButton button, WalletLabelLayout layout, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.actionButton = button;
      this.primaryText = primaryText;
      this.infoLayout = layout;
      this.secondaryText = secondaryText;
      // emailText and selectedEmailText are the same TextView objects as primaryText and
      // secondaryText, so text set through either name shows in the same view.
      this.emailText = primaryText;
      this.selectedEmailText = secondaryText;
   }
}
