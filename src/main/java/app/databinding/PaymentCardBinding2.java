/*
 * Holds the expiry, holder, number and brand image views of a payment card along with a nullable
 * card DTO, which subclasses bind through setCard.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

public abstract class PaymentCardBinding2 extends ViewDataBinding {

    public @Nullable
    PaymentBaseCardDTO card;

    public final TextView expiryText;
    public final TextView holderText;
    public final TextView numberText;
    public final ImageView brandImage;

    public PaymentCardBinding2(
            View view,
            ImageView image,
            TextView expiryTextView,
            TextView holderTextView,
            TextView numberTextView,
            Object bindingComponent) {
        // This constructor takes the root first and the component last, and the image before the
        // texts. super still receives component, then root, with no observable fields.
        super(bindingComponent, view, 0);

        this.expiryText = expiryTextView;
        this.holderText = holderTextView;
        this.numberText = numberTextView;
        this.brandImage = image;
    }

    public abstract void setCard(@Nullable PaymentBaseCardDTO card);
}
