/*
 * Base for a layout bound to an AdvancePointSummary: the subclass passes its own observable field
 * count to ViewDataBinding and implements setViewModel, and mViewModel starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.points.AdvancePointSummary;

public abstract class StateBinding extends ViewDataBinding {
  public AdvancePointSummary mViewModel;

  public abstract void setViewModel(AdvancePointSummary viewModel);

  public StateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
