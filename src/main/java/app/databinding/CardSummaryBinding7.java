/*
 * Binds one CardInfo to a receipt-style row showing the masked card number, the card name, a club
 * image and two point amounts. A dirty-flag long records pending work: bit 1 means a new view
 * model was set, and bit 2 means everything was invalidated. setViewModel and invalidateAll set
 * bits and request a rebind. executeBindings then reads and clears the flags under the lock and,
 * if either bit is set, pushes the model's values into the views through the binding adapters. A
 * null model makes every value passed to the adapters null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.card.info.CardInfo;

import java.math.BigDecimal;

public final class CardSummaryBinding7 extends ReceiptItemBinding {
    /**
     * Maps one layout view id to slot 6 of the 7-slot bindings array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;

    public final TextView amountView;
    public final TextView balanceView;
    /**
     * Starts at -1, with every bit set, so nothing counts as clean before the constructor's
     * invalidateAll resets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131298509, 6);
    }

    public CardSummaryBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and returns the views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CardSummaryBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the icon from slot 1, the amount text from slot 3 and the date
        // text from slot 2.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
        TextView amountText = (TextView) bindings[3];
        TextView dateText = (TextView) bindings[2];
        ImageView iconView = (ImageView) bindings[1];
        // Clears the layout tags that were used to locate each view, now that the references are
        // held in fields.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.iconView.setTag(null);

        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.balanceView = (TextView) bindings[5];
        this.balanceView.setTag(null);

        // setRootTag associates this binding with the root view, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a change has not yet been pushed to the views.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them in, because bit 2 alone is enough:
            // executeBindings tests with mask 3, which covers both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int bindingId) {
        // Returns false for every field id, so observable field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void setViewModel(CardInfo viewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property listeners with id 190, then schedules executeBindings.
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it inside the lock, so a setViewModel that arrives
            // during binding re-dirties the flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BigDecimal availableWorldPointAmount = null;
        String cardType = null;
        String cardName = null;
        BigDecimal availableMerchantPointAmount = null;
        String maskedCardNo = null;
        String productCode = null;
        String clubCode;
        CardInfo viewModel = this.viewModel;
        boolean cardType2;

        // After setViewModel the flags are 1, and 1 & 3 is non-zero. After invalidateAll they are
        // 2, and 2 & 3 is also non-zero.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                availableWorldPointAmount = viewModel.getAvailableWorldPointAmount();
                cardType = viewModel.getCardType();
                cardName = viewModel.getCardName();
                availableMerchantPointAmount = viewModel.getAvailableMerchantPointAmount();
                maskedCardNo = viewModel.getMaskedCardNo();
                clubCode = viewModel.getClubCode();
                productCode = viewModel.getProductCode();
            } else {
                clubCode = null;
            }
            // True only when the card type is exactly "D". A null type or a null model gives
            // false.
            cardType2 = "D".equals(cardType);
        } else {
            clubCode = null;
            cardType2 = false;
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setLocalizedText(this.amountText, maskedCardNo);
            TextViewBindings.setTextIfChanged(this.dateText, cardName);
            // The club image receives the club code, the product code and the "D" flag, with null
            // for the remaining parameters.
            BindingAdapters.setClubImage(this.iconView, clubCode, null, productCode, cardType2, null, null, null);
            // World points go to amountView and merchant points go to balanceView, each with null
            // for the other adapter parameters.
            AmountBindingAdapter.setAmount(this.amountView, availableWorldPointAmount, null, null);
            AmountBindingAdapter.setAmount(this.balanceView, availableMerchantPointAmount, null, null);
        }
    }
}
