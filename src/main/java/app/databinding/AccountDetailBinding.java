/*
 * Binds eleven LiveData fields of a StatementViewModel to the texts, amounts and visibilities of
 * an account detail layout. Each LiveData owns an observer slot from 0 to 10 and the matching bit
 * from 0x1 to 0x400 in mDirtyFlags. onFieldChange routes a slot's change to the method that sets
 * its bit, while setOption adds 0x800 and invalidateAll sets 0x1000. executeBindings takes and
 * clears the bits under the object lock, re-registers and reads only the dirty LiveData, then
 * writes each value to its view, so one changed field touches only the views tied to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import viewmodel2.StatementViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class AccountDetailBinding extends OptionSelectionBinding {
    /**
     * Tells mapBindings which array slots, 17 and 18, receive the views carrying these two ids.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View divider;
    public final TextView amountView2;
    public final WalletLabelLayout labelLayoutA;
    public final TextView labelView1;
    public final WalletLabelLayout labelLayoutB;
    public final WalletLabelLayout labelLayoutC;
    public final WalletLabelLayout labelLayoutD;
    public final TextView amountView3;
    public final TextView amountView4;
    /**
     * Bits 0x1 to 0x400 follow LiveData slots 0 to 10 in order: holderName, expiryDate, balance,
     * penalty, amount, active, issueDate, limit, fee, interest, maskedNumber. 0x800 is set by
     * setOption and 0x1000 by invalidateAll. Every change callback, setOption, invalidateAll,
     * hasPendingBindings and executeBindings touch it inside synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView amountView1;
    public final TextView infoView1;
    public final TextView infoView2;
    public final TextView infoView3;

    static {
        // Filled once when the class loads, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        AccountDetailBinding.sViewsWithIds.put(2131297701, 17);
        AccountDetailBinding.sViewsWithIds.put(2131296633, 18);
    }

    public AccountDetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree into a 19-element array, and the private constructor
        // then picks the views out by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, AccountDetailBinding.sViewsWithIds));
    }

    private AccountDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass receives the button from slot 18 and the two WalletLabelIconLayout views
        // from slots 15 and 17; firstOptionLayout is inherited from it.
        super(dataBindingComponent, view, (WalletButton) bindings[18], (WalletLabelIconLayout) bindings[15], (WalletLabelIconLayout) bindings[17]);
        // invalidateAll at the end of the constructor replaces this with exactly 0x1000.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has placed the view in the array.
        this.firstOptionLayout.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Slot 0 is the root frame and slots 1 to 4 hold the title and three info views. Slots 5
        // to 9 alternate label layouts and amounts. Slots 10 to 14 hold the value, divider, layout
        // A, first amount and label, and slot 16 holds amountView2.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.valueView = (TextView) bindings[10];
        this.valueView.setTag((Object) null);
        this.divider = (View) bindings[11];
        this.divider.setTag((Object) null);
        (this.labelLayoutA = (WalletLabelLayout) bindings[12]).setTag((Object) null);
        this.amountView1 = (TextView) bindings[13];
        this.amountView1.setTag((Object) null);
        this.labelView1 = (TextView) bindings[14];
        this.labelView1.setTag((Object) null);
        this.amountView2 = (TextView) bindings[16];
        this.amountView2.setTag((Object) null);
        this.infoView1 = (TextView) bindings[2];
        this.infoView1.setTag((Object) null);
        this.infoView2 = (TextView) bindings[3];
        this.infoView2.setTag((Object) null);
        this.infoView3 = (TextView) bindings[4];
        this.infoView3.setTag((Object) null);
        (this.labelLayoutB = (WalletLabelLayout) bindings[5]).setTag((Object) null);
        this.amountView3 = (TextView) bindings[6];
        this.amountView3.setTag((Object) null);
        (this.labelLayoutC = (WalletLabelLayout) bindings[7]).setTag((Object) null);
        this.amountView4 = (TextView) bindings[8];
        this.amountView4.setTag((Object) null);
        (this.labelLayoutD = (WalletLabelLayout) bindings[9]).setTag((Object) null);
        this.setRootTag(view);
        // Requests the first full pass. With mOption still null, that pass registers nothing,
        // sends null to every text and amount view, and shows the detail rows.
        this.invalidateAll();
    }

    /**
     * Slot 2 (balance) changed. Field id 0, a whole-value change, ORs in 0x4 so the next pass
     * refreshes amountView1. Any other id returns false and requests nothing.
     */
    public final boolean onChangeAmountFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 (issueDate) sets 0x40, which drives infoView2. Returning true lets the base class
     * request a rebind.
     */
    public final boolean onChangeCurrencyFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (limit) sets 0x80, which drives valueView.
     */
    public final boolean onChangeDetailFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (the String field named amount) sets 0x10, which drives infoView3.
     */
    public final boolean onChangeInfoFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (expiryDate) sets 0x2, which drives infoView1.
     */
    public final boolean onChangeLabelFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (fee) sets 0x100, which drives amountView2.
     */
    public final boolean onChangeRateFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 (interest) sets 0x200, which drives amountView3.
     */
    public final boolean onChangeSubtitleFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (holderName) sets 0x1, which drives labelView1.
     */
    public final boolean onChangeTitleFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (penalty) sets 0x8, which drives amountView4.
     */
    public final boolean onChangeTotalFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (active) sets 0x20, which drives the visibility of firstOptionLayout, the divider and
     * labelLayouts A to D.
     */
    public final boolean onChangeVisibilityFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. A change arriving while views
        // are being written sets fresh bits and its own rebind request, instead of being wiped by
        // a later clear.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every block of this pass works on the same view model.
        final StatementViewModel mOption = this.mOption;
        String labelText;
        String firstInfoText;
        BigDecimal fourthAmount;
        String thirdInfoText;
        String secondInfoText;
        BigDecimal value;
        BigDecimal secondAmount;
        BigDecimal thirdAmount;
        String titleText;
        int summaryVisibility;
        BigDecimal firstAmount;
        int detailVisibility;
        // 0x1FFF covers every bit this class sets, so the reads below are skipped only when
        // nothing is pending.
        if ((0x1FFFL & dirtyFlags) != 0L) {
            // Each block tests its own bit together with 0x1800. A new view model or invalidateAll
            // therefore re-reads all eleven fields, while a single LiveData change re-reads only
            // its own. Example: a balance change leaves 0x4, so only the 0x1804 block and the
            // amountView1 setter run.
            if ((dirtyFlags & 0x1801L) != 0L) {
                MutableLiveData<String> labelData;
                if (mOption != null) {
                    labelData = mOption.holderName;
                }
                else {
                    labelData = null;
                }
                // Moves slot 0's observer onto the current LiveData. Passing null when there is no
                // view model drops any earlier registration, so an old model stops triggering
                // rebinds.
                this.updateLiveDataRegistration(0, labelData);
                // A null LiveData and a null stored value both end as null text.
                if (labelData != null) {
                    labelText = labelData.getValue();
                }
                else {
                    labelText = null;
                }
            }
            else {
                labelText = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                MutableLiveData<String> firstInfoData;
                if (mOption != null) {
                    firstInfoData = mOption.expiryDate;
                }
                else {
                    firstInfoData = null;
                }
                this.updateLiveDataRegistration(1, firstInfoData);
                if (firstInfoData != null) {
                    firstInfoText = firstInfoData.getValue();
                }
                else {
                    firstInfoText = null;
                }
            }
            else {
                firstInfoText = null;
            }
            // The BigDecimal is handed unchanged to AmountBindingAdapter.setAmount further down.
            if ((dirtyFlags & 0x1804L) != 0L) {
                MutableLiveData<BigDecimal> firstAmountData;
                if (mOption != null) {
                    firstAmountData = mOption.balance;
                }
                else {
                    firstAmountData = null;
                }
                this.updateLiveDataRegistration(2, firstAmountData);
                if (firstAmountData != null) {
                    firstAmount = firstAmountData.getValue();
                }
                else {
                    firstAmount = null;
                }
            }
            else {
                firstAmount = null;
            }
            // penalty feeds amountView4 through slot 3.
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData<BigDecimal> fourthAmountData;
                if (mOption != null) {
                    fourthAmountData = mOption.penalty;
                }
                else {
                    fourthAmountData = null;
                }
                this.updateLiveDataRegistration(3, fourthAmountData);
                if (fourthAmountData != null) {
                    fourthAmount = fourthAmountData.getValue();
                }
                else {
                    fourthAmount = null;
                }
            }
            else {
                fourthAmount = null;
            }
            // Slot 4's field is named amount but holds a String. It reaches infoView3 as plain
            // text, not through the amount adapter.
            if ((dirtyFlags & 0x1810L) != 0L) {
                MutableLiveData<String> thirdInfoData;
                if (mOption != null) {
                    thirdInfoData = mOption.amount;
                }
                else {
                    thirdInfoData = null;
                }
                this.updateLiveDataRegistration(4, thirdInfoData);
                if (thirdInfoData != null) {
                    thirdInfoText = thirdInfoData.getValue();
                }
                else {
                    thirdInfoText = null;
                }
            }
            else {
                thirdInfoText = null;
            }
            // active (slot 5) is the only Boolean input, and it sets two visibilities rather than
            // any text.
            final long visibilityChanged = dirtyFlags & 0x1820L;
            if (visibilityChanged != 0L) {
                MutableLiveData<Boolean> collapsedData;
                if (mOption != null) {
                    collapsedData = mOption.active;
                }
                else {
                    collapsedData = null;
                }
                this.updateLiveDataRegistration(5, collapsedData);
                // safeUnbox turns a missing LiveData or a null value into false. Example: a view
                // model with no active value yet gives detailVisibility VISIBLE and
                // summaryVisibility GONE.
                final boolean collapsed = ViewDataBinding.safeUnbox(collapsedData != null ? collapsedData.getValue() : null);
                if (visibilityChanged != 0L) {
                    dirtyFlags |= collapsed ? 81920L : 40960L;
                }
                // Collapsed hides the detail rows and shows labelLayoutB instead.
                detailVisibility = collapsed ? View.GONE : View.VISIBLE;
                summaryVisibility = collapsed ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholders only: the visibility setters test the same 0x1820 mask, so these
                // zeros never reach a view.
                detailVisibility = 0;
                summaryVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                MutableLiveData<String> secondInfoData;
                if (mOption != null) {
                    secondInfoData = mOption.issueDate;
                }
                else {
                    secondInfoData = null;
                }
                this.updateLiveDataRegistration(6, secondInfoData);
                if (secondInfoData != null) {
                    secondInfoText = secondInfoData.getValue();
                }
                else {
                    secondInfoText = null;
                }
            }
            else {
                secondInfoText = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                MutableLiveData<BigDecimal> valueData;
                if (mOption != null) {
                    valueData = mOption.limit;
                }
                else {
                    valueData = null;
                }
                this.updateLiveDataRegistration(7, valueData);
                if (valueData != null) {
                    value = valueData.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                MutableLiveData<BigDecimal> secondAmountData;
                if (mOption != null) {
                    secondAmountData = mOption.fee;
                }
                else {
                    secondAmountData = null;
                }
                this.updateLiveDataRegistration(8, secondAmountData);
                if (secondAmountData != null) {
                    secondAmount = secondAmountData.getValue();
                }
                else {
                    secondAmount = null;
                }
            }
            else {
                secondAmount = null;
            }
            if ((dirtyFlags & 0x1A00L) != 0L) {
                MutableLiveData<BigDecimal> thirdAmountData;
                if (mOption != null) {
                    thirdAmountData = mOption.interest;
                }
                else {
                    thirdAmountData = null;
                }
                this.updateLiveDataRegistration(9, thirdAmountData);
                if (thirdAmountData != null) {
                    thirdAmount = thirdAmountData.getValue();
                }
                else {
                    thirdAmount = null;
                }
            }
            else {
                thirdAmount = null;
            }
            // maskedNumber feeds titleView through slot 10, the one slot whose change
            // onFieldChange flags inline.
            if ((dirtyFlags & 0x1C00L) != 0L) {
                MutableLiveData<String> titleData;
                if (mOption != null) {
                    titleData = mOption.maskedNumber;
                }
                else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(10, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                }
                else {
                    titleText = null;
                }
            }
            else {
                titleText = null;
            }
        }
        else {
            // No bit in 0x1FFF is set, and every setter below tests a mask inside it, so these
            // defaults only give each local a value.
            summaryVisibility = 0;
            thirdAmount = null;
            titleText = null;
            labelText = null;
            firstInfoText = null;
            detailVisibility = 0;
            fourthAmount = null;
            thirdInfoText = null;
            firstAmount = null;
            secondInfoText = null;
            value = null;
            secondAmount = null;
        }
        // Only labelLayoutB takes summaryVisibility, and the other five views take
        // detailVisibility, so the two groups always end up opposite.
        if ((dirtyFlags & 0x1820L) != 0x0L) {
            this.firstOptionLayout.setVisibility(detailVisibility);
            this.divider.setVisibility(detailVisibility);
            this.labelLayoutA.setVisibility(detailVisibility);
            this.labelLayoutB.setVisibility(summaryVisibility);
            this.labelLayoutC.setVisibility(detailVisibility);
            this.labelLayoutD.setVisibility(detailVisibility);
        }
        // Each setter repeats the mask of the block that computed its value, so a local left null
        // by a skipped block is never written.
        if ((dirtyFlags & 0x1C00L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x1880L) != 0x0L) {
            // Every amount in this layout passes null for the last two arguments.
            AmountBindingAdapter.setAmount(this.valueView, value, null, null);
        }
        if ((dirtyFlags & 0x1804L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.amountView1, firstAmount, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.labelView1, labelText);
        }
        if ((0x1900L & dirtyFlags) != 0x0L) {
            AmountBindingAdapter.setAmount(this.amountView2, secondAmount, null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.infoView1, firstInfoText);
        }
        if ((dirtyFlags & 0x1840L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.infoView2, secondInfoText);
        }
        if ((dirtyFlags & 0x1810L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.infoView3, thirdInfoText);
        }
        if ((0x1A00L & dirtyFlags) != 0x0L) {
            AmountBindingAdapter.setAmount(this.amountView3, thirdAmount, null, null);
        }
        if ((dirtyFlags & 0x1808L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.amountView4, fourthAmount, null, null);
        }
    }

    /**
     * True while any bit is set, including the 0x1000 left by invalidateAll until executeBindings
     * runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 alone is enough because every read and setter mask
            // contains it, which makes earlier pending bits redundant.
            this.mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    /**
     * n is the slot whose LiveData changed and n2 is the field id, of which only 0 counts. A true
     * result makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Slot 10 (maskedNumber) follows the same field-id rule inline, setting 0x400 for
            // titleView.
            case 10: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            case 9: {
                return this.onChangeSubtitleFlag(n2);
            }
            case 8: {
                return this.onChangeRateFlag(n2);
            }
            case 7: {
                return this.onChangeDetailFlag(n2);
            }
            case 6: {
                return this.onChangeCurrencyFlag(n2);
            }
            case 5: {
                return this.onChangeVisibilityFlag(n2);
            }
            case 4: {
                return this.onChangeInfoFlag(n2);
            }
            case 3: {
                return this.onChangeTotalFlag(n2);
            }
            case 2: {
                return this.onChangeAmountFlag(n2);
            }
            case 1: {
                return this.onChangeLabelFlag(n2);
            }
            case 0: {
                return this.onChangeTitleFlag(n2);
            }
        }
    }

    @Override
    public final void setOption(final StatementViewModel mOption) {
        // Stored before the flag is set. 0x800 then makes the next pass re-register all eleven
        // slots against this view model, or unregister them all when it is null.
        this.mOption = mOption;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
