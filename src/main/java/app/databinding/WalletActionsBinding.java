/*
 * Gives typed access to a layout with three WalletButtons, an ImageView, an AppCompatImageView and
 * two TextViews. It has no bindable variables and observes nothing, as the zero passed to the base
 * constructor shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class WalletActionsBinding extends ViewDataBinding {
  public final WalletButton primaryButton;

  public final WalletButton secondaryButton;

  public final ImageView iconView;

  public final TextView labelView;

  public final WalletButton tertiaryButton;

  public final TextView captionView;

  /**
   * Typed as AppCompatImageView, unlike iconView, which is a plain ImageView.
   */
  public final AppCompatImageView badgeView;

  public WalletActionsBinding(Object _bindingComponent, View _root,
      WalletButton primaryButton, WalletButton secondaryButton, ImageView iconView,
      TextView labelView, WalletButton tertiaryButton, TextView captionView,
      AppCompatImageView badgeView) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.labelView = labelView;
    this.tertiaryButton = tertiaryButton;
    this.captionView = captionView;
    this.badgeView = badgeView;
  }
}
