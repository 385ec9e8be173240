/*
 * Abstract binding with no views or variables of its own; the caller chooses the local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleChipBinding extends ViewDataBinding {
  public IconTitleChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
