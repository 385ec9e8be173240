/*
 * Binds a card detail view to the CardDetailViewModel held in the inherited labelState. Eleven of
 * the model's MutableLiveData fields feed six text views, four amount views and the visibility of
 * five views. Each LiveData is registered under local id 0 to 10, and onFieldChange routes a
 * change on id i to a step that sets dirty bit 1 << i. executeBindings takes and clears the flags
 * under the lock, then re-reads and applies only the values whose own bit is set, or whose block
 * also matches the new-model bit 0x800 or the full-rebind bit 0x1000.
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

import viewmodel2.CardDetailViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.binding.text.TextViewBindings;

import java.math.BigDecimal;

public final class AmountDetailsBinding extends LabelIconBinding {

    /**
     * Maps views that are found by resource id rather than by binding tag to slots 16, 17 and 18
     * of the array filled by mapBindings. The constructor reads slots 16 and 18.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView codeText;
    public final View divider;
    public final WalletLabelLayout feeLayout;
    public final TextView feeText;
    public final WalletLabelLayout noteLayout;
    public final WalletLabelLayout totalLayout;
    public final TextView dateText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView sumText;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView valueText;
    /**
     * Bit i, for i from 0 to 10, marks LiveData registration i as changed, 0x800 marks a new
     * labelState and 0x1000 a full rebind. For example, a change to statementDate (id 1) sets 0x2,
     * so on the next pass only the dateText block, masked with 0x1802, runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDetailBottomBlock, 16);
        sViewsWithIds.put(R.id.cardDetailValueLayout, 17);
        sViewsWithIds.put(R.id.cardDetailBottomArrow, 18);
    }

    public AmountDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Allocates 19 slots for the mapped views; null means no included layouts are mapped. The
        // constructor reads slots 0 through 16 and slot 18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewsWithIds));
    }

    // The mapped views are looked up once and shared between the super call and the fields.
    private AmountDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The super class receives slot 18 as its button and slots 14 and 16 as its two label-icon
        // layouts. These casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, (WalletButton) bindings[18], (WalletLabelIconLayout) bindings[14], (WalletLabelIconLayout) bindings[16]);
        // Every bit is set while the fields are assigned. invalidateAll() below replaces this with 0x1000.
        this.mDirtyFlags = -1L;
        // Clears the lookup tag on each mapped view once it is held in a field.
        this.primaryLayout.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        labelText = (TextView) bindings[1];
        labelText.setTag(null);

        divider = (View) bindings[10];
        divider.setTag(null);

        feeLayout = (WalletLabelLayout) bindings[11];
        feeLayout.setTag(null);

        feeText = (TextView) bindings[12];
        feeText.setTag(null);

        titleText = (TextView) bindings[13];
        titleText.setTag(null);

        valueText = (TextView) bindings[15];
        valueText.setTag(null);

        noteText = (TextView) bindings[2];
        noteText.setTag(null);

        dateText = (TextView) bindings[3];
        dateText.setTag(null);

        codeText = (TextView) bindings[4];
        codeText.setTag(null);

        subtitleText = (TextView) bindings[5];
        subtitleText.setTag(null);

        noteLayout = (WalletLabelLayout) bindings[6];
        noteLayout.setTag(null);

        totalText = (TextView) bindings[7];
        totalText.setTag(null);

        totalLayout = (WalletLabelLayout) bindings[8];
        totalLayout.setTag(null);

        sumText = (TextView) bindings[9];
        sumText.setTag(null);

        // Attaches this binding to the root view; invalidateAll then schedules the first full pass
        // that fills every view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * A LiveData change arrives with fieldId 0; any other id returns false without marking
     * anything, so no rebind follows. Bit 0x200 stands for remainingLimit, registration 9, which
     * is shown in valueText.
     */
    public final boolean onDescriptionChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 stands for minimumPayment, registration 2, which is shown in feeText.
     */
    public final boolean onFeeChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 stands for dueDate, registration 0, which is shown in titleText.
     */
    public final boolean onLabelChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 stands for enabled, registration 6, which drives the shared visibility.
     */
    public final boolean onNoteDateChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 stands for statementDate, registration 1, which is shown in dateText.
     */
    public final boolean onSubtitleChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 stands for closingDate, registration 5, which is shown in subtitleText.
     */
    public final boolean onNoteChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 stands for paymentDate, registration 7, which is shown in codeText.
     */
    public final boolean onDateChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 stands for openingDate, registration 4, which is shown in labelText.
     */
    public final boolean onCodeChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 stands for cashLimit, registration 8, which is shown in sumText.
     */
    public final boolean onAmountChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 stands for availableLimit, registration 3, which is shown in totalText.
     */
    public final boolean onTotalChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        // The flags are taken and zeroed in one locked step. A change that arrives during the pass
        // therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once, so every block sees the same one. When it is null, each LiveData
        // below is null, each registration is dropped and the views are given null values.
        final CardDetailViewModel labelState = this.labelState;
        String d = null;
        String d3 = null;
        BigDecimal d11 = null;
        BigDecimal d5 = null;
        String d7 = null;
        String d10 = null;
        int b = 0;
        String d9 = null;
        BigDecimal d4 = null;
        BigDecimal d2 = null;
        String d6 = null;
        // 0x1FFF covers bits 0 to 12. When none of them is set there is nothing to read, and every
        // apply step below also skips, since its mask lies inside this range.
        if ((0x1FFFL & mDirtyFlags) != 0L) {
            // Each block fires on its own bit or on 0x1800, so a new model or a full rebind
            // re-reads all eleven values. For example, flags of 0x800 pass 0x1801, and titleText
            // is given dueDate again.
            if ((mDirtyFlags & 0x1801L) != 0L) {
                MutableLiveData<String> title = null;
                if (labelState != null) {
                    title = labelState.dueDate;
                }
                // Registering under id 0 sends later dueDate changes to onFieldChange case 0.
                // Registering null drops any earlier observer, so an old model stops driving this
                // view.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    d = title.getValue();
                }
            }
            if ((mDirtyFlags & 0x1802L) != 0L) {
                MutableLiveData<String> date = null;
                if (labelState != null) {
                    date = labelState.statementDate;
                }
                this.updateLiveDataRegistration(1, date);
                if (date != null) {
                    d3 = date.getValue();
                }
            }
            if ((mDirtyFlags & 0x1804L) != 0L) {
                MutableLiveData<BigDecimal> fee = null;
                if (labelState != null) {
                    fee = labelState.minimumPayment;
                }
                this.updateLiveDataRegistration(2, fee);
                if (fee != null) {
                    d11 = fee.getValue();
                }
            }
            if ((mDirtyFlags & 0x1808L) != 0L) {
                MutableLiveData<BigDecimal> total = null;
                if (labelState != null) {
                    total = labelState.availableLimit;
                }
                this.updateLiveDataRegistration(3, total);
                if (total != null) {
                    d5 = total.getValue();
                }
            }
            if ((mDirtyFlags & 0x1810L) != 0L) {
                MutableLiveData<String> label = null;
                if (labelState != null) {
                    label = labelState.openingDate;
                }
                this.updateLiveDataRegistration(4, label);
                if (label != null) {
                    d7 = label.getValue();
                }
            }
            if ((mDirtyFlags & 0x1820L) != 0L) {
                MutableLiveData<String> subtitle = null;
                if (labelState != null) {
                    subtitle = labelState.closingDate;
                }
                this.updateLiveDataRegistration(5, subtitle);
                if (subtitle != null) {
                    d10 = subtitle.getValue();
                }
            }
            final long visibilityFlags = mDirtyFlags & 0x1840L;
            if (visibilityFlags != 0L) {
                MutableLiveData<Boolean> feeHidden = null;
                if (labelState != null) {
                    feeHidden = labelState.enabled;
                }
                this.updateLiveDataRegistration(6, feeHidden);
                // safeUnbox turns a null or unset enabled value into false, which keeps the group
                // VISIBLE. A value of true makes b GONE, removing all five views from layout.
                final boolean hidden = ViewDataBinding.safeUnbox(feeHidden != null ? feeHidden.getValue() : null);
                if (visibilityFlags != 0L) {
                    mDirtyFlags |= hidden ? 0x4000L : 0x2000L;
                }
                b = hidden ? View.GONE : View.VISIBLE;
            }
            if ((mDirtyFlags & 0x1880L) != 0L) {
                MutableLiveData<String> code = null;
                if (labelState != null) {
                    code = labelState.paymentDate;
                }
                this.updateLiveDataRegistration(7, code);
                if (code != null) {
                    d9 = code.getValue();
                }
            }
            if ((mDirtyFlags & 0x1900L) != 0L) {
                MutableLiveData<BigDecimal> sum = null;
                if (labelState != null) {
                    sum = labelState.cashLimit;
                }
                this.updateLiveDataRegistration(8, sum);
                if (sum != null) {
                    d4 = sum.getValue();
                }
            }
            if ((mDirtyFlags & 0x1A00L) != 0L) {
                MutableLiveData<BigDecimal> value = null;
                if (labelState != null) {
                    value = labelState.remainingLimit;
                }
                this.updateLiveDataRegistration(9, value);
                if (value != null) {
                    d2 = value.getValue();
                }
            }
            if ((mDirtyFlags & 0x1C00L) != 0L) {
                MutableLiveData<String> note = null;
                if (labelState != null) {
                    note = labelState.totalDebt;
                }
                this.updateLiveDataRegistration(10, note);
                if (note != null) {
                    d6 = note.getValue();
                }
            }
        }
        // All five views share the one value b. It is computed above whenever this same mask
        // matches, so it is never applied at its initial 0.
        if ((mDirtyFlags & 0x1840L) != 0x0L) {
            this.primaryLayout.setVisibility(b);
            this.divider.setVisibility(b);
            this.feeLayout.setVisibility(b);
            this.noteLayout.setVisibility(b);
            this.totalLayout.setVisibility(b);
        }
        // Each apply step uses the same mask as its read block, so a view is touched only when its
        // value was re-read in this pass.
        if ((mDirtyFlags & 0x1810L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.labelText, d7);
        }
        if ((mDirtyFlags & 0x1804L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.feeText, d11, null, null);
        }
        if ((mDirtyFlags & 0x1801L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleText, d);
        }
        if ((mDirtyFlags & 0x1A00L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.valueText, d2, null, null);
        }
        if ((mDirtyFlags & 0x1C00L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.noteText, d6);
        }
        if ((mDirtyFlags & 0x1802L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.dateText, d3);
        }
        if ((mDirtyFlags & 0x1880L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.codeText, d9);
        }
        if ((mDirtyFlags & 0x1820L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.subtitleText, d10);
        }
        if ((mDirtyFlags & 0x1808L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.totalText, d5, null, null);
        }
        if ((mDirtyFlags & 0x1900L) != 0x0L) {
            AmountBindingAdapter.setAmount(this.sumText, d4, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and again whenever a setter or
            // change handler has set a bit that executeBindings has not yet consumed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them in, because 0x1000 alone lies in every block
            // mask and already forces a full re-read.
            mDirtyFlags = 0x1000L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            // totalDebt, registration 10, is handled inline with bit 0x400 and follows the same
            // fieldId 0 rule as the handlers.
            case 10: {
                final MutableLiveData t = (MutableLiveData) o;
                if (n2 != 0) {
                    return b;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            // Cases dispatch on the registration id. An id that was never registered falls to
            // default and reports no change.
            case 9: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onDescriptionChanged(n2);
            }
            case 8: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onAmountChanged(n2);
            }
            case 7: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onDateChanged(n2);
            }
            case 6: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onNoteDateChanged(n2);
            }
            case 5: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onNoteChanged(n2);
            }
            case 4: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onCodeChanged(n2);
            }
            case 3: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onTotalChanged(n2);
            }
            case 2: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onFeeChanged(n2);
            }
            case 1: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onSubtitleChanged(n2);
            }
            case 0: {
                final MutableLiveData t = (MutableLiveData) o;
                return this.onLabelChanged(n2);
            }
        }
    }

    @Override
    public final void setLabelState(final CardDetailViewModel labelState) {
        // The field is set before the bit, so the pass that requestRebind schedules reads the new
        // model. Bit 0x800 lies in every block mask, so all eleven LiveData are registered again
        // against the new model.
        this.labelState = labelState;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
