/*
 * Binds a card summary row: a masked card number, the card name, a club image and two point
 * amounts. setViewModel sets bit 1 and invalidateAll sets bit 2 in dirtyFlags under the lock, and
 * both request a rebind. executeBindings clears the bits atomically, reads the card once, and
 * writes all five views whenever either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.card.info.CardInfo;

import java.math.BigDecimal;

public final class CardSummaryBinding2 extends ListRowBinding {

    public final TextView title2Text;
    public final TextView limitText;
    public long dirtyFlags = -1;

    public CardSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: slots 0 to 3 go to the superclass constructor in reverse index order, and
        // slots 4 and 5 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CardSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.limitText = (TextView) bindings[4];
        this.limitText.setTag(null);
        this.title2Text = (TextView) bindings[5];
        this.title2Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CardInfo newViewModel) {
        this.mViewModel = newViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Bit 1 is set before the notify and the rebind request, so the next pass reads the new
        // card.
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevDirty;
        BigDecimal worldAmount = null;
        BigDecimal merchantAmount = null;
        String cardNo = null;
        String clubCode = null;
        String productCode = null;
        String cardName = null;
        boolean isDebit = false;
        boolean isVirtual = false;
        synchronized (this) {
            prevDirty = dirtyFlags;
            dirtyFlags = 0;
        }
        CardInfo viewModel = this.mViewModel;
        long branch3 = prevDirty & 3;
        if (branch3 != 0) {
            // A null card leaves both amounts and all strings null and both flags false, and all
            // five views are still written.
            if (viewModel != null) {
                worldAmount = viewModel.getAvailableWorldPointAmount();
                String cardType = viewModel.getCardType();
                cardName = viewModel.getCardName();
                merchantAmount = viewModel.getAvailableMerchantPointAmount();
                cardNo = viewModel.getMaskedCardNo();
                clubCode = viewModel.getClubCode();
                productCode = viewModel.getProductCode();
                // Card type is compared as an exact string. "D" makes isDebit true and "V" makes
                // isVirtual true; any other value, or null, leaves both false.
                isDebit = "D".equals(cardType);
                isVirtual = "V".equals(cardType);
            }
        }
        if (branch3 != 0) {
            BindingAdapters.setLocalizedText(titleText, cardNo);
            TextViewBindings.setTextIfChanged(valueText, cardName);
            // Both flags go to the club image adapter along with the club and product codes; the
            // other three arguments are null.
            BindingAdapters.setClubImage(iconView, clubCode, null, productCode, isDebit, null, null, isVirtual);
            AmountBindingAdapter.setAmount(limitText, worldAmount, null, null);
            // The two amounts differ only in the last argument: null for the world amount and
            // Boolean.TRUE for the merchant amount. Neither passes a currency.
            AmountBindingAdapter.setAmount(title2Text, merchantAmount, null, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // Returns false because no observables are registered; only the setter and invalidateAll
        // trigger rebinds.
        return false;
    }
}
