/*
 * Binds a card summary view model to a detail layout, where eleven LiveData fields feed text
 * views, amount views and a group of visibility changes. Each field has its own registration slot
 * and dirty bit, 0x1 through 0x400, which onFieldChange sets when that LiveData changes.
 * setViewModel sets 0x800 and invalidateAll sets 0x1000. executeBindings takes and clears the bits
 * under the lock. For each field whose own bit, the view-model bit or the invalidate bit is set,
 * it re-registers the LiveData, reads the value and updates the views that value drives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import viewmodel2.CardSummaryViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class PayDetailBinding extends DetailItemBinding {

    /**
     * Maps two view ids to binding slots 17 and 18, so mapBindings places those views there for
     * the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297701, 17);
        sViewsWithIds.put(2131296635, 18);
    }

    /**
     * Starts with every bit set, so k() reports pending work until the constructor's invalidateAll() call
     * replaces the flags with 0x1000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each mboundViewN field holds the view at slot N of the array from mapBindings. The handler
     * comments below say which LiveData each one shows.
     */
    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView10;

    @NonNull
    public final View mboundView11;

    @NonNull
    public final WalletLabelLayout mboundView12;

    @NonNull
    public final TextView mboundView13;

    @NonNull
    public final TextView mboundView14;

    @NonNull
    public final TextView mboundView16;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final WalletLabelLayout mboundView5;

    @NonNull
    public final TextView mboundView6;

    @NonNull
    public final WalletLabelLayout mboundView7;

    @NonNull
    public final TextView mboundView8;

    @NonNull
    public final WalletLabelLayout mboundView9;

    public PayDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 is the root FrameLayout, 15, 17 and 18 go to the superclass, and the
        // rest fill the mboundView fields with the matching number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view class at that slot of the array, or a ClassCastException is
     * thrown.
     */
    private PayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (WalletButton) bindings[18]
                , (WalletLabelIconLayout) bindings[15]
                , (WalletLabelIconLayout) bindings[17]
        );
        this.firstLabel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (WalletLabelLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (WalletLabelLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (WalletLabelLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (WalletLabelLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Runs only after every view field is assigned. invalidateAll() then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone is enough for a full bind, because the mask of every field in
            // executeBindings includes it.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given as the first argument to updateLiveDataRegistration() in f(), so each case must
     * stay paired with its slot. Unknown slots report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
            case 1 :
                return onChangeSubtitle(fieldId);
            case 2 :
                return onChangeBalance(fieldId);
            case 3 :
                return onChangeTotal(fieldId);
            case 4 :
                return onChangeReference(fieldId);
            case 5 :
                return onChangeVisible(fieldId);
            case 6 :
                return onChangeDate(fieldId);
            case 7 :
                return onChangeFee(fieldId);
            case 8 :
                return onChangeCashback(fieldId);
            case 9 :
                return onChangeDiscount(fieldId);
            case 10 :
                return onChangeMaskedNumber(fieldId);
        }
        return false;
    }

    /**
     * Like every handler below, this reacts only to fieldId 0, sets the one bit of its slot and
     * otherwise returns false so no rebind is requested. Slot 0 is viewModel.amount, bit 0x1,
     * shown as text in mboundView14.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is viewModel.holderName, bit 0x2, shown as text in mboundView2.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is viewModel.interest, bit 0x4, shown as an amount in mboundView13.
     */
    public final boolean onChangeBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is viewModel.balance, bit 0x8, shown as an amount in mboundView8.
     */
    public final boolean onChangeTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.issueDate, bit 0x10, shown as text in mboundView4.
     */
    public final boolean onChangeReference(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is viewModel.active, bit 0x20, which sets the visibility of firstLabel and five
     * mboundView views.
     */
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is viewModel.expiryDate, bit 0x40, shown as text in mboundView3.
     */
    public final boolean onChangeDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is viewModel.fee, bit 0x80, shown as an amount in mboundView10.
     */
    public final boolean onChangeFee(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is viewModel.penalty, bit 0x100, shown as an amount in mboundView16.
     */
    public final boolean onChangeCashback(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is viewModel.limit, bit 0x200, shown as an amount in mboundView6.
     */
    public final boolean onChangeDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is viewModel.maskedNumber, bit 0x400, shown as text in mboundView1.
     */
    private boolean onChangeMaskedNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable CardSummaryViewModel viewModel) {
        // 0x800 makes every field be re-read, because each mask in executeBindings includes it.
        // The old model's LiveData are then replaced slot by slot through
        // updateLiveDataRegistration.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, changes that arrive during this pass
            // set new bits and request another pass.
            mDirtyFlags = 0;
        }
        String titleValue = null;
        String subtitleValue = null;
        BigDecimal balanceValue = null;
        BigDecimal totalValue = null;
        String referenceValue = null;
        // GONE while the card is active, VISIBLE otherwise
        int hiddenWhenActiveVisibility = 0;
        // VISIBLE while the card is active, GONE otherwise
        int shownWhenActiveVisibility = 0;
        Boolean visibleValue = null;
        boolean visibleBooleanValue = false;
        String dateValue = null;
        BigDecimal feeValue = null;
        BigDecimal cashbackValue = null;
        BigDecimal discountValue = null;
        // mViewModel is read once, so every field in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        CardSummaryViewModel viewModel = mViewModel;
        String maskedNumberValue = null;
        androidx.lifecycle.MutableLiveData<String> TitleObservable = null;
        androidx.lifecycle.MutableLiveData<String> SubtitleObservable = null;
        androidx.lifecycle.MutableLiveData<BigDecimal> BalanceObservable = null;
        androidx.lifecycle.MutableLiveData<BigDecimal> TotalObservable = null;
        androidx.lifecycle.MutableLiveData<String> ReferenceObservable = null;
        androidx.lifecycle.MutableLiveData<Boolean> VisibleObservable = null;
        androidx.lifecycle.MutableLiveData<String> DateObservable = null;
        androidx.lifecycle.MutableLiveData<BigDecimal> FeeObservable = null;
        androidx.lifecycle.MutableLiveData<BigDecimal> CashbackObservable = null;
        androidx.lifecycle.MutableLiveData<BigDecimal> DiscountObservable = null;
        androidx.lifecycle.MutableLiveData<String> MaskedNumberObservable = null;
        // 0x1fff covers the eleven field bits plus the view-model and invalidate bits. Each block
        // below tests 0x1800 plus its own field bit.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    TitleObservable = viewModel.amount;
                }
                // Registration comes before reading, so a null view model registers null in slot 0
                // and leaves titleValue null.
                updateLiveDataRegistration(0, TitleObservable);
                if (TitleObservable != null) {
                    titleValue = TitleObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    SubtitleObservable = viewModel.holderName;
                }
                updateLiveDataRegistration(1, SubtitleObservable);
                if (SubtitleObservable != null) {
                    subtitleValue = SubtitleObservable.getValue();
                }
            }
            // The BigDecimal fields go to AmountBindingAdapter.setAmount below, and the String
            // fields go to TextViewBindings.setTextIfChanged.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    BalanceObservable = viewModel.interest;
                }
                updateLiveDataRegistration(2, BalanceObservable);
                if (BalanceObservable != null) {
                    balanceValue = BalanceObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    TotalObservable = viewModel.balance;
                }
                updateLiveDataRegistration(3, TotalObservable);
                if (TotalObservable != null) {
                    totalValue = TotalObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    ReferenceObservable = viewModel.issueDate;
                }
                updateLiveDataRegistration(4, ReferenceObservable);
                if (ReferenceObservable != null) {
                    referenceValue = ReferenceObservable.getValue();
                }
            }
            // Besides reading the value, this block works out both visibility values used by the
            // six-view update further down.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    VisibleObservable = viewModel.active;
                }
                updateLiveDataRegistration(5, VisibleObservable);
                if (VisibleObservable != null) {
                    visibleValue = VisibleObservable.getValue();
                }
                // safeUnbox maps a null active value, or the null left by a null view model, to
                // false.
                visibleBooleanValue = ViewDataBinding.safeUnbox(visibleValue);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(visibleBooleanValue) {
                        dirtyFlags |= 0x14000L;
                    }
                    else {
                        dirtyFlags |= 0xa000L;
                    }
                }
                hiddenWhenActiveVisibility = visibleBooleanValue ? View.GONE : View.VISIBLE;
                shownWhenActiveVisibility = visibleBooleanValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    DateObservable = viewModel.expiryDate;
                }
                updateLiveDataRegistration(6, DateObservable);
                if (DateObservable != null) {
                    dateValue = DateObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    FeeObservable = viewModel.fee;
                }
                updateLiveDataRegistration(7, FeeObservable);
                if (FeeObservable != null) {
                    feeValue = FeeObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    CashbackObservable = viewModel.penalty;
                }
                updateLiveDataRegistration(8, CashbackObservable);
                if (CashbackObservable != null) {
                    cashbackValue = CashbackObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    DiscountObservable = viewModel.limit;
                }
                updateLiveDataRegistration(9, DiscountObservable);
                if (DiscountObservable != null) {
                    discountValue = DiscountObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    MaskedNumberObservable = viewModel.maskedNumber;
                }
                updateLiveDataRegistration(10, MaskedNumberObservable);
                if (MaskedNumberObservable != null) {
                    maskedNumberValue = MaskedNumberObservable.getValue();
                }
            }
        }
        // Example: with active null, firstLabel, mboundView11, 12, 7 and 9 become VISIBLE and
        // mboundView5 becomes GONE, while active true gives the reverse. A change to any other
        // field leaves these visibilities untouched.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.firstLabel.setVisibility(hiddenWhenActiveVisibility);
            this.mboundView11.setVisibility(hiddenWhenActiveVisibility);
            this.mboundView12.setVisibility(hiddenWhenActiveVisibility);
            this.mboundView5.setVisibility(shownWhenActiveVisibility);
            this.mboundView7.setVisibility(hiddenWhenActiveVisibility);
            this.mboundView9.setVisibility(hiddenWhenActiveVisibility);
        }
        // Each view update uses the same mask as the read above it, so a view is written only when
        // its own value was re-read, and values left null by a skipped block are never applied.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView1, maskedNumberValue);
        }
        // Example: a fee change alone leaves dirtyFlags at 0x80, so only the 0x1880 read and this
        // update run, and every other view keeps its value.
        if ((dirtyFlags & 0x1880L) != 0) {
            // Each amount view passes null for the last two setAmount arguments.
            AmountBindingAdapter.setAmount(this.mboundView10, feeValue, null, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            AmountBindingAdapter.setAmount(this.mboundView13, balanceValue, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView14, titleValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            AmountBindingAdapter.setAmount(this.mboundView16, cashbackValue, null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView2, subtitleValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView3, dateValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView4, referenceValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            AmountBindingAdapter.setAmount(this.mboundView6, discountValue, null, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            AmountBindingAdapter.setAmount(this.mboundView8, totalValue, null, null);
        }
    }
}
