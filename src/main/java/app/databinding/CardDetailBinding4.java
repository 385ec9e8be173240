/*
 * Shows one payment card on four views: the card number, a label derived from the card type, the
 * club name, and a club image chosen from club code, product number and the "V"/"D" type flags.
 * setCard stores the card and raises 0x1, invalidateAll replaces the bits with 0x2, and both call
 * requestRebind. executeBindings later takes and clears the bits under the lock and writes all
 * four views in one pass. No observable field is registered, so a change inside an already set
 * card reaches the views only through another setCard or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.amount.PaymentUtils;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

/**
 * Binds a PaymentBaseCardDTO to the card detail views. Bit 0x1 comes from setCard and 0x2 from
 * invalidateAll(), and either one triggers the full update.
 */
public final class CardDetailBinding4 extends app.databinding.PaymentCardBinding2  {

    // Long field for tracking state
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a setCard arriving during this pass
        // raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentBaseCardDTO card = this.card;
        String cardType = null;
        long cardFlags = dirtyFlags & 0x3L;
        String clubName;
        String cardLabel;
        String productNo;
        String clubCode;
        String cardNo;
        boolean cardTypeV;
        boolean cardTypeD;
        if (cardFlags != 0L) {
            if (card != null) {
                productNo = card.getProductNo();
                cardNo = card.getCardNo();
                clubCode = card.getClubCode();
                clubName = card.getClubName();
                cardType = card.getCardType();
            }
            else {
                productNo = null;
                cardNo = null;
                clubCode = null;
                clubName = null;
            }
            // Example: cardType "S" gives "EK KART"; a type that PaymentUtils.isVirtualCardType
            // accepts gives the digital label; any other value gives "". "S" is tested first, so
            // it wins even if the helper would accept it too.
            cardLabel = "S".equals(cardType) ? "EK KART" : PaymentUtils.isVirtualCardType(cardType) ? "D\u0130J\u0130TAL KART" : "";
            cardTypeV = "V".equals(cardType);
            cardTypeD = "D".equals(cardType);
        }
        else {
            cardTypeD = false;
            clubName = null;
            cardLabel = null;
            clubCode = null;
            productNo = null;
            cardNo = null;
            cardTypeV = false;
        }
        if (cardFlags != 0L) {
            // The type label goes into expiryText and clubName into holderText, both through
            // setTextIfChanged, while the number uses setLocalizedText.
            BindingAdapters.setLocalizedText(this.numberText, cardNo);
            TextViewBindings.setTextIfChanged(this.expiryText, cardLabel);
            TextViewBindings.setTextIfChanged(this.holderText, clubName);
            BindingAdapters.setClubImage(this.brandImage, clubCode, null, productNo, cardTypeD, null, null, cardTypeV);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning drops a pending 0x1, which does no harm because 0x2 sits in the same 0x3 mask that
     * drives the full update.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Nothing observable is registered, so no field event can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCard(PaymentBaseCardDTO Card) {
        this.card = Card;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the views change only when executeBindings later
        // runs.
        notifyPropertyChanged(45);
        requestRebind();
    }

    public CardDetailBinding4(View root, ImageView brandImage, TextView expiryText, TextView holderText, TextView numberText, Object bindingComponent) {
        super(root, brandImage, expiryText, holderText, numberText, bindingComponent);
    }
}
