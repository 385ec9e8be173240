/*
 * Abstract binding for a card cell layout holding six views: three text views, a card view, a
 * details layout and a status icon. It has no variables and no observed fields. The static inflate
 * method creates an instance by inflating that layout.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding6 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        // DEFAULT_ID is assigned 0 once, when the class is initialised.
        DEFAULT_ID = 0;
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final CardView cardView;
    public final LinearLayout detailsLayout;
    public final ImageView statusIcon;

    public CardSummaryBinding6(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView priceText, CardView cardView, LinearLayout detailsLayoutImportBinding, ImageView statusIcon) {
        // 0 local fields, so no LiveData can be registered on this binding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.cardView = cardView;
        // The constructor parameter detailsLayoutImportBinding is stored as detailsLayout.
        this.detailsLayout = detailsLayoutImportBinding;
        this.statusIcon = statusIcon;
    }

    /** Inflates this binding's layout (view_masterpass_card_cell). */
    public static CardSummaryBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The cast requires that
        // the layout's binding be this class or a subclass.
        return (CardSummaryBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.view_masterpass_card_cell, root, attachToRoot, null);
    }
}
