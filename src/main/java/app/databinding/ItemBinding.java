/*
 * Base for a layout bound to a PaymentQrViewModel: the subclass passes its own observable field
 * count and implements setItem, and mItem starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.masterpass.viewmodel.PaymentQrViewModel;

public abstract class ItemBinding extends ViewDataBinding {
  public PaymentQrViewModel mItem;

  public abstract void setItem(PaymentQrViewModel item);

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
