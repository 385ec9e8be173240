/*
 * Declares the views and bound data of a home transaction summary row, for a concrete binding to
 * fill. The constructor takes its views in a fixed order and stores many of them under two or
 * three field names. Because of this, writing through one alias changes what every other alias of
 * the same view shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.TransactionDetail2;

public abstract class HomeSummaryBinding extends ViewDataBinding {
    /**
     * Neither final nor set by this class; it stays null until something assigns it.
     */
    public TransactionDetail2 summary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView languageCode;
    public final TextView recipientName;
    public final ImageView languageImage;
    public final LinearLayout layout;
    public final ImageView languageName;
    public final TextView transactionStatusTextView;
    public final TextView localeSelectView;
    public final TextView textView4;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView noteText;
    public final ImageView badgeIcon;
    // The campaign status row (CampaignStatusAdapter) reads the same views under these names.
    public final TextView hintText;
    public final TextView amountText;
    public final LinearLayout rowLayout;
    public final CardView cardView;
    public final ImageView arrowIcon;
    public final ImageView logoIcon;
    public final ImageView iconView;

    /**
     * Arguments are positional and must keep this order. Several are stored under other names: for
     * example, imageView goes to languageName, valueText2 to transactionStatusTextView and
     * noteText.
     */
    public HomeSummaryBinding(final Object obj, final View view, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView languageCode, final TextView recipientName, final ImageView languageImage, final LinearLayout layout, final ImageView imageView, final TextView valueText2, final TextView fxText, final TextView buyText, final TextView buyLabel, final ImageView imageView2, final CardView cardView, final ImageView icon2) {
        // Passes zero observable slots to ViewDataBinding, so this layer registers no LiveData or
        // fields of its own.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.languageCode = languageCode;
        this.recipientName = recipientName;
        this.languageImage = languageImage;
        this.layout = layout;
        this.languageName = imageView;
        this.transactionStatusTextView = valueText2;
        this.localeSelectView = fxText;
        this.textView4 = buyText;
        // buyLabel is stored as both feeText and totalText, and buyText as both textView4 and
        // amountText.
        this.feeText = buyLabel;
        this.totalText = buyLabel;
        this.noteText = valueText2;
        this.badgeIcon = icon2;
        // The remaining aliases map recipientName to hintText, layout to rowLayout, languageImage
        // to arrowIcon, imageView to logoIcon, and imageView2 to iconView.
        this.hintText = recipientName;
        this.amountText = buyText;
        this.rowLayout = layout;
        this.cardView = cardView;
        this.arrowIcon = languageImage;
        this.logoIcon = imageView;
        this.iconView = imageView2;
    }
    
    /**
     * Only the signature is fixed here; a subclass decides how the summary reaches the views.
     */
    public abstract void setViewModel(final TransactionDetail2 summary);
}
