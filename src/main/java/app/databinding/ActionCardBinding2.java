/*
 * Abstract binding for a card with a title, a description and a WalletButton. It exposes the three
 * views as final fields and takes a PointOfInterestLite through the abstract setPointOfInterest.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.home.PointOfInterestLite;

public abstract class ActionCardBinding2 extends ViewDataBinding {
  public PointOfInterestLite mPointOfInterest;

  public ActionCardBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText,
      WalletButton actionButton, AppCompatTextView descriptionText) {
    // A local field count of 0 means this binding registers no observable sources of its own.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  public final AppCompatTextView titleText;

  public final WalletButton actionButton;

  public final AppCompatTextView descriptionText;

  public abstract void setPointOfInterest(PointOfInterestLite pointOfInterest);
}
