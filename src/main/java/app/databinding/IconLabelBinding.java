/*
 * Holds an ImageView and a TextView, with no bindable variables and no watched fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public static final int DEFAULT_ICON;

  public final ImageView iconView;

  public final TextView labelView;

  static {
    DEFAULT_ICON = 0;
  }

  public IconLabelBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView labelView) {
    // Zero observer slots, so nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
