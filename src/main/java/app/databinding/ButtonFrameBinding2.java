/*
 * Abstract binding that holds a primary and a secondary view, typed as plain View so that each
 * constructor can fill them with a different kind of widget.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonFrameBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View primaryView;

  @androidx.annotation.NonNull
  public final View secondaryView;

  public ButtonFrameBinding2(Object _bindingComponent, View _root, TextView primaryView,
      TextView secondaryView) {
    super(_bindingComponent, _root, 0);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public ButtonFrameBinding2(View _root, FrameLayout secondaryView,
      WalletButton primaryView, Object _bindingComponent) {
    // Unlike the TextView constructor, which tells the base class to track no observables, this
    // one reserves one slot, and its arguments arrive in a different order, with root first and
    // component last.
    super(_bindingComponent, _root, 1);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
