/*
 * Holds a ListView and a RelativeLayout, plus one bindable variable, visible, that a concrete
 * subclass sets through setVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleListBinding extends ViewDataBinding {
  public final ListView listView;

  public final RelativeLayout rootLayout;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean visible;

  public ToggleListBinding(Object _bindingComponent, View _root,
      ListView listView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  public abstract void setVisible(Boolean visible);
}
