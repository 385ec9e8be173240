/*
 * Pairs a primary and a secondary TextView with a BaseViewModel2 and reserves one observable slot;
 * setCardModel is implemented by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.BaseViewModel2;

public abstract class TwoLabelBinding extends ViewDataBinding {
  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  public BaseViewModel2 mCardModel;

  public TwoLabelBinding(Object _bindingComponent, View _root, TextView primaryLabel,
      TextView secondaryLabel) {
    super(_bindingComponent, _root, 1);
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  public abstract void setCardModel(BaseViewModel2 cardModel);
}
