/*
 * Abstract binding that holds the views of a mobile payment transaction detail and the transaction
 * detail bound into them; subclasses implement setTransactionDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;

public abstract class MobilePayDetailBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView iconView;
    public final TextView referenceText;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final TextView titleText;
    /**
     * The constructor never assigns this, so it starts as null.
     */
    public MobilePayTransactionDetailDTO transactionDetail;

    public abstract void setTransactionDetail(MobilePayTransactionDetailDTO mobilePayTransactionDetailDTO);

    public MobilePayDetailBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5) {
        // Passes 0 as the count of locally observed fields. The view parameters are assigned in an
        // order that differs from the field declarations: for example, the first ImageView becomes
        // iconView and the third becomes actionIcon.
        super(obj, view, 0);
        this.titleText = textView;
        this.iconView = imageView;
        this.subtitleText = textView2;
        this.statusIcon = imageView2;
        this.actionIcon = imageView3;
        this.amountText = textView3;
        this.dateText = textView4;
        this.referenceText = textView5;
    }
}
