/*
 * Binds one mobile-pay transaction detail into the text views inherited from
 * MobilePayDetailBinding. setTransactionDetail stores the detail and raises dirty bit 1, and
 * invalidateAll raises bit 2. requestRebind then schedules executeBindings, which takes and clears
 * the bits under the lock. If either bit is set, it copies the club name, masked card number,
 * merchant, amount with currency, and date into the views. With a null detail, each view adapter
 * is passed null.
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

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;

import java.math.BigDecimal;

public final class MobilePayTransactionBinding extends MobilePayDetailBinding {

    /**
     * Starts at -1 (all bits set) so the first executeBindings refreshes everything. Bit 1 marks a
     * new detail and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MobilePayTransactionDetailDTO detail = transactionDetail;
        BigDecimal amount = null;
        String date = null;
        String cardNo = null;
        String clubName = null;
        String merchant = null;
        String currency = null;
        String maskedCardNo = null;

        // Mask 3 covers both bits, so a new detail (1) or invalidateAll (2) rebinds every view.
        // For example, flags 2 with a null detail leaves all seven values null.
        if ((flags & 3L) != 0 && detail != null) {

            date = detail.getTransactionDate();


            cardNo = detail.getCardNo();
            amount = detail.getTransactionAmount();
            clubName = detail.getClubName();


            merchant = detail.getMerchantName();


            currency = detail.getCurrencyCode();

        }
        if ((flags & 3L) != 0) {


            // The number is masked here, so subtitleText only receives the output of
            // CardUtils.maskPan, which is called even when cardNo is null.
            maskedCardNo = CardUtils.maskPan(cardNo);
            TextViewBindings.setTextIfChanged(titleText, clubName);
            TextViewBindings.setTextIfChanged(subtitleText, maskedCardNo);
            TextViewBindings.setTextIfChanged(referenceText, merchant);
            AmountBindingAdapter.setAmount(amountText, amount, currency, Boolean.TRUE);
            TextViewBindings.setTextIfChanged(dateText, date);
        }
    }

    public MobilePayTransactionBinding(DataBindingComponent bindingComponent,
                                       View root) {
        // mapBindings fills a 12-slot array. viewIdMap places six views by id into slots 6 to 11,
        // and the constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private MobilePayTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[7], (TextView) bindings[2],
                (ImageView) bindings[8], (ImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[4]);
        // These views are only cast; no field keeps them.
        LinearLayout headerLayout = (LinearLayout) bindings[6];
        ImageView statusImage = (ImageView) bindings[11];
        LinearLayout contentLayout = (LinearLayout) bindings[9];
        // Clears the tags mapBindings used on the bound views, then marks the root as owned by
        // this binding and forces the first full bind.
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        referenceText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        return false;
    }

    /**
     * Stores the detail before raising bit 1, so the executeBindings that requestRebind schedules
     * reads the new value. Listeners are also notified under property id 190.
     */
    @Override
    public final void setTransactionDetail(MobilePayTransactionDetailDTO detail) {
        this.transactionDetail = detail;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(190);

        requestRebind();
    }


    /**
     * Maps six layout view ids to binding-array slots 6 to 11, so mapBindings can place those
     * views by id.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296820, 6);
        viewIdMap.put(2131296819, 7);
        viewIdMap.put(2131297778, 8);
        viewIdMap.put(2131298807, 9);
        viewIdMap.put(2131297782, 10);
        viewIdMap.put(2131298509, 11);
    }

}
