/*
 * Draws one map or AR marker: an icon picked by point type, a marker image and a price label.
 * setData chooses the icon, resets the marker image and writes the rounded amount into the label,
 * so amount must be set first. setSelectedMarker retints the marker and the label background with
 * selectedColor or unselectedColor. setValue, setImageResource and setMarkerIconResource overwrite
 * what setData wrote.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.codevo.wallet.R;
import io.codevo.wallet.model.home.CardType2;
import io.codevo.wallet.model.home.PointOfInterestLite;

import java.math.BigDecimal;

public final class MapMarkerView extends ConstraintLayout {
    /**
     * Must be set before setData, which calls intValue on it; the fraction is dropped before
     * rounding.
     */
    public BigDecimal amount;
    public ImageView iconView;
    /**
     * Stays null until setData gets a non-null item; after that, a null item reuses the last icon.
     */
    public Integer iconResId;
    public ImageView markerView;
    public TextView priceLabel;
    /**
     * Both colors are 0 unless set from outside, and setSelectedMarker tints with them as they
     * are.
     */
    public int selectedColor;
    public int unselectedColor;

    /** The AR screen's point marker: its views (view_map_marker) are inflated into it. */
    public MapMarkerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_map_marker, this, true);
        this.markerView = findViewById(R.id.markerImage);
        this.iconView = findViewById(R.id.markerIcon);
        this.priceLabel = findViewById(R.id.markerPrice);
    }

    public void setData(PointOfInterestLite poiLite) {
        if (poiLite != null) {
            // AVM points get one icon; every other type, including BRAND, shares the second.
            if (poiLite.getPoiType() == CardType2.AVM) {
                this.iconResId = 2131165836;
            } else {
                this.iconResId = 2131165837;
            }
        }
        if (this.iconResId != null) {
            this.iconView.setImageResource(this.iconResId.intValue());
        }
        setMarkerIconResource(2131165733);
        int price1 = this.amount.intValue();
        // Round the price up to the next multiple of ten
        if (price1 != 0) {
            int mod = price1 % 10;
            if (mod != 0) {
                price1 += 10 - mod;
            }
        }
        this.priceLabel.setText(getContext().getString(2131822207, Integer.valueOf(price1)));
    }


    public void setImageResource(int resourceId) {
        this.iconView.setImageResource(resourceId);
    }

    public void setMarkerIconResource(int resourceId) {
        this.markerView.setImageResource(resourceId);
    }

    /**
     * mutate gives each drawable its own state, so the color filter does not tint other views that
     * load the same resource. The two branches differ only in the tint color and the label text
     * color.
     */
    public void setSelectedMarker(boolean isSelected) {
        if (isSelected) {
            Drawable drawable = getResources().getDrawable(2131165321);
            drawable.mutate().setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_IN);
            Drawable markerIcon = getResources().getDrawable(2131165733);
            markerIcon.mutate().setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_IN);
            this.markerView.setImageDrawable(markerIcon);
            this.priceLabel.setBackground(drawable);
            this.priceLabel.setTextColor(getResources().getColor(2131034463));
            return;
        }
        Drawable drawable2 = getResources().getDrawable(2131165321);
        drawable2.mutate().setColorFilter(this.unselectedColor, PorterDuff.Mode.SRC_IN);
        Drawable markerIcon2 = getResources().getDrawable(2131165733);
        markerIcon2.mutate().setColorFilter(this.unselectedColor, PorterDuff.Mode.SRC_IN);
        this.markerView.setImageDrawable(markerIcon2);
        this.priceLabel.setBackground(drawable2);
        this.priceLabel.setTextColor(getResources().getColor(2131034148));
    }

    /**
     * Replaces the rounded price that setData wrote with the given text as is.
     */
    public void setValue(String price) {
        this.priceLabel.setText(price);
    }
}
