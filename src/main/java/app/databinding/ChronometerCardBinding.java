/*
 * Abstract binding for a card with a title, subtitle, icon, Chronometer and action button. Its
 * concrete subclass receives a SummaryViewModel through setTimerModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import app.loan.SummaryViewModel;

public abstract class ChronometerCardBinding extends ViewDataBinding {
  public SummaryViewModel mTimerModel;

  public ChronometerCardBinding(Object _bindingComponent, View _root,
      TextView titleText, WalletButton actionButton, Chronometer timer, ImageView iconView,
      TextView subtitleText) {
    // Reserves four local field slots, so a subclass can register up to four observable sources
    // that reach onFieldChange.
    super(_bindingComponent, _root, 4);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.timer = timer;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  public final TextView titleText;

  public final WalletButton actionButton;

  public final Chronometer timer;

  public final ImageView iconView;

  public final TextView subtitleText;

  public abstract void setTimerModel(SummaryViewModel timerModel);
}
