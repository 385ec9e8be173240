/*
 * Abstract holder for a card row made of a container, an icon and two text views, with a
 * CardDetail field for a subclass to bind. The 0 given to the base constructor reserves no
 * observable slots, and the subclass supplies executePendingRefresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points.CardDetail;

public abstract class CardBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public CardDetail mViewModel;

    public CardBinding2(final Object component, final View view, final TextView titleView, final TextView subtitleView, final ImageView iconView, final LinearLayout container) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.container = container;
    }

    public abstract void executePendingRefresh();
}
