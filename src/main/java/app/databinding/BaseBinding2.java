/*
 * Abstract binding base that holds a DetailedItem as mViewModel; subclasses bind it through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model4.DetailedItem;

public abstract class BaseBinding2 extends ViewDataBinding {
  public DetailedItem mViewModel;
  public BaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable DetailedItem viewModel);
}
