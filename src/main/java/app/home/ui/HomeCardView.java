/*
 * Shows one point of interest as a card with a title, a subtitle and four action buttons. The
 * constructor inflates the layout and gives each button a click listener that holds this card.
 * setData stores the item and fills the text, and setListener stores the receiver for actions.
 * Because the listeners read item and listener at tap time, these two setters can be called in any
 * order and at any time.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bootstrap.StyleableIds;
import io.codevo.wallet.model.home.CardType2;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class HomeCardView extends ConstraintLayout {
    public PointOfInterestLite item;
    public HomeCardListener listener;
    public final TextView subtitleView;
    public final TextView titleView;

    public HomeCardView(Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views to this layout, so the findViewById calls below
        // can find them.
        mInflater.inflate(2131493498, this, true);

        // No attribute set is passed, so values come only from the theme for these ids; missing
        // resource ids come back as -1, and recycle must follow the reads.
        TypedArray array = context.obtainStyledAttributes(null, StyleableIds.chipStyleIds);
        String text = array.getString(3);
        int iconId = array.getResourceId(0, -1);
        int backgroundId = array.getResourceId(1, -1);
        array.recycle();
        TextView titleLabel = (TextView) findViewById(2131298845);
        TextView priceLabel = (TextView) findViewById(2131298846);
        this.titleView = titleLabel;
        this.subtitleView = priceLabel;

        // Four buttons, each paired with its own listener class; each listener sends one fixed
        // CardAction.
        findViewById(2131296623).setOnClickListener(new DirectionsClickListener(this));
        findViewById(2131296622).setOnClickListener(new CampaignsClickListener(this));
        findViewById(2131296621).setOnClickListener(new CloseClickListener(this));
        findViewById(2131296620).setOnClickListener(new BrandsClickListener(this));
    }

    /**
     * Null clears the item but leaves the views as they were. AVM shows only the name and reveals
     * the brands button. BRAND shows the name and address but hides the brands button. For any
     * other type, only the item changes.
     */
    public void setData(PointOfInterestLite poiLite) {
        this.item = poiLite;
        if (poiLite != null) {
            if (poiLite.getPoiType() == CardType2.AVM) {
                this.titleView.setText(this.item.getName());
                this.subtitleView.setVisibility(View.GONE);
                findViewById(2131296620).setVisibility(View.VISIBLE);
            }
            if (this.item.getPoiType() == CardType2.BRAND) {
                this.titleView.setText(this.item.getName());
                this.subtitleView.setVisibility(View.VISIBLE);
                this.subtitleView.setText(this.item.getAddress());
                findViewById(2131296620).setVisibility(View.GONE);
            }
        }
    }

    public void setListener(HomeCardListener cardListener) {
        this.listener = cardListener;
    }
}
