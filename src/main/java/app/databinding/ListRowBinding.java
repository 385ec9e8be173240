/*
 * Holds a list row's title and value TextViews, icon ImageView and container LinearLayout, all set
 * once in the constructor; the subclass implements setViewModel for a CardInfo, and the 0 passed
 * to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.info.CardInfo;

public abstract class ListRowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView iconView;

  public CardInfo mViewModel;

  public final TextView titleText;

  public final TextView valueText;

  public ListRowBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView valueText, ImageView iconView, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
    this.iconView = iconView;
    this.container = container;
  }

  public abstract void setViewModel(CardInfo viewModel);
}
