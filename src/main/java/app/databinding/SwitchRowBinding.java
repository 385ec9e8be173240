/*
 * Declares a row made of a FrameLayout container, a label layout and a switch view. The
 * constructor stores them and reserves seven observable slots for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class SwitchRowBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final WalletLabelLayout titleLayout;
   public final WalletSwitchView toggleView;

   public SwitchRowBinding(Object bindingComponent, View root, FrameLayout container, WalletLabelLayout titleLayout, WalletSwitchView toggleView) {
      // Seven slots are reserved even though this class declares no model fields.
      super(bindingComponent, root, 7);
      this.container = container;
      this.titleLayout = titleLayout;
      this.toggleView = toggleView;
   }
}
