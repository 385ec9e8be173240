/*
 * Holds a layout's title TextView and a ContentLink item slot; the subclass implements setItem,
 * and the 0 passed to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.ContentLink;

public abstract class HomeItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public ContentLink mItem;

  public HomeItemBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  public abstract void setItem(ContentLink item);
}
