/*
 * Abstract binding for a card with an icon, title, value text and container, holding a
 * PushNotification2 as its summary variable. A local field count of zero means the base class
 * tracks no observables. New summary values therefore reach the views only through whatever the
 * concrete subclass's setSummary schedules.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.PushNotification2;

public abstract class SummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout container;

    public PushNotification2 summary;

    public SummaryCardBinding(Object _bindingComponent, View _root, ImageView icon, TextView titleText,
                              TextView valueText, CardView card, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.card = card;
        this.container = container;
    }

    public abstract void setSummary(@Nullable PushNotification2 summary);
}
