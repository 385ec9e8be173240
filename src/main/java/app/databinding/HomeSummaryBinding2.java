/*
 * Pairs two included bindings, contentView and footerView, with one PointOfInterestLite variable
 * that a concrete subclass sets through setSummary.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.PointOfInterestLite;

public abstract class HomeSummaryBinding2 extends ViewDataBinding {
  public final ActionCardBinding2 contentView;

  public final HomeItemBinding2 footerView;

  public PointOfInterestLite summary;

  public HomeSummaryBinding2(Object _bindingComponent, View _root,
      ActionCardBinding2 contentView, HomeItemBinding2 footerView) {
    // Reserves two observer slots for fields a subclass watches.
    super(_bindingComponent, _root, 2);
    this.contentView = contentView;
    this.footerView = footerView;
  }

  public abstract void setSummary(PointOfInterestLite summary);
}
