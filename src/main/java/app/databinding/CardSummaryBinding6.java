package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds views only. The observable slot count is 0, so nothing is observed.
 */
public abstract class CardSummaryBinding6 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final CardView cardView;
    public final LinearLayout detailsLayout;
    public final ImageView statusIcon;

    public CardSummaryBinding6(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView priceText, CardView cardView, LinearLayout detailsLayoutImportBinding, ImageView statusIcon) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.cardView = cardView;
        // The detailsLayoutImportBinding argument is stored as detailsLayout.
        this.detailsLayout = detailsLayoutImportBinding;
        this.statusIcon = statusIcon;
    }
}
