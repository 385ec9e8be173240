/*
 * Binds a PaymentViewModel's LiveData fields to a QR payment screen: amount, merchant and date
 * texts, label visibility, validation keys and errors, the loading overlay, point selection and an
 * included PaymentQrDestinationBinding. Each registered LiveData has a local id from 0 to 9 and a
 * dirty bit from 1 to 512; setModel sets 1024 and invalidateAll sets 4096. Change callbacks only
 * set bits under the lock and request a rebind. executeBindings takes the bits and re-reads only
 * the LiveData whose mask is hit, where every mask includes 1024 and 4096. It sets derived bits
 * above 4096 to steer the reads that depend on others, then writes the views and flushes the
 * included binding, which shares this binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.payment.picker.AccountItem;
import app.pay.cards.TransactionInfo;
import fuel.payment.PaymentViewModel;
import notification.PaymentStatus;
import app.binding2.BindingItem;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class PaymentQrBinding extends PaymentDetailsBinding {

    /**
     * 30 is the length of the slot array that mapBindings fills; slots 12 to 29 come from view
     * ids, and the lower slots come from binding tags and the include.
     */
    public static final ViewDataBinding.IncludedLayouts PAYMENT_INCLUDES = new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray PAYMENT_VIEW_IDS = new SparseIntArray();

    static {
        // The LinearLayout in slot 3 contains one included layout, whose binding is stored in slot
        // 11.
        PAYMENT_INCLUDES.setIncludes(3, new String[]{"view_selected_card_for_qr"}, new int[]{11}, new int[]{2131493540});
        PAYMENT_VIEW_IDS.put(2131296429, 12);
        PAYMENT_VIEW_IDS.put(2131297052, 13);
        PAYMENT_VIEW_IDS.put(2131298332, 14);
        PAYMENT_VIEW_IDS.put(2131298480, 15);
        PAYMENT_VIEW_IDS.put(2131296314, 16);
        PAYMENT_VIEW_IDS.put(2131296316, 17);
        PAYMENT_VIEW_IDS.put(2131296318, 18);
        PAYMENT_VIEW_IDS.put(2131296335, 19);
        PAYMENT_VIEW_IDS.put(2131296334, 20);
        PAYMENT_VIEW_IDS.put(2131297566, 21);
        PAYMENT_VIEW_IDS.put(2131297571, 22);
        PAYMENT_VIEW_IDS.put(2131297570, 23);
        PAYMENT_VIEW_IDS.put(2131297572, 24);
        PAYMENT_VIEW_IDS.put(2131297569, 25);
        PAYMENT_VIEW_IDS.put(2131297568, 26);
        PAYMENT_VIEW_IDS.put(2131297226, 27);
        PAYMENT_VIEW_IDS.put(2131297228, 28);
        PAYMENT_VIEW_IDS.put(2131297567, 29);
    }

    /**
     * This starting value is replaced by 4096 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout root;
    public final TextView amountText;
    public final PaymentQrDestinationBinding selectedCardQr;
    public final TextView merchantText;
    public final TextView accountText;
    public final TextView feeText;

    public PaymentQrBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 30, PAYMENT_INCLUDES, PAYMENT_VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in PAYMENT_INCLUDES and PAYMENT_VIEW_IDS.
    private PaymentQrBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, and each
        // must match its view's type in the layout.
        super(component, view,
                (WalletLabelLayout) bindings[16],
                (TextView) bindings[20],
                (WalletLabelLayout) bindings[19],
                (AppBarLayout) bindings[12],
                (WalletLabelLayout) bindings[27],
                (WalletLabelLayout) bindings[28],
                (WalletLabelLayout) bindings[1],
                (WalletLabelLayout) bindings[2],
                (WalletButton) bindings[29],
                (Chronometer) bindings[26],
                (ImageView) bindings[25],
                (WalletLabelLayout) bindings[24],
                (WorldPayPointSelectionView) bindings[6],
                (WalletTabLayout) bindings[14],
                (WalletLabelLayout) bindings[4],
                (PaymentMethodPickerView) bindings[15],
                (ImageView) bindings[5]);
        totalLayout.setTag(null);
        taxLayout.setTag(null);
        root = (FrameLayout) bindings[0];
        root.setTag(null);
        amountText = (TextView) bindings[10];
        amountText.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.selectedCardQr = (PaymentQrDestinationBinding) bindings[11];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.selectedCardQr);
        this.merchantText = (TextView) bindings[7];
        this.merchantText.setTag(null);
        this.accountText = (TextView) bindings[8];
        this.accountText.setTag(null);
        this.feeText = (TextView) bindings[9];
        this.feeText.setTag(null);
        this.pointSelection.setTag(null);
        this.methodLayout.setTag(null);
        this.closeImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4096 lies in every mask that executeBindings checks, and it is the only bit that
            // applies the validation keys.
            this.mDirtyFlags = 4096;
        }
        // Invalidates the included binding too, so its views are also fully rebound on the next
        // pass.
        this.selectedCardQr.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers that check this
        // binding also see the included one's changes.
        if (this.selectedCardQr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots: 0 pointSelectionReady, 1 selected
        // destination card, 2 cardDetails, 3 loading, 4 cardSelectionEnabled, 5
        // messageQueue.items, 6 commission, 7 selectionType, 8 paymentDetails, 9 selected
        // destination account. Each sets dirty bit 2 to the power of its id, but only for field id
        // 0, which is the id LiveData changes arrive with.
        switch (localFieldId) {
            case 0:
                return onSelectedCardChanged(fieldId);
            case 1:
                return onPaymentMethodChanged(fieldId);
            case 2:
                return onAccountChanged(fieldId);
            case 3:
                return onCardNumberChanged(fieldId);
            case 4:
                return onAmountChanged(fieldId);
            case 5:
                return onListChanged(fieldId);
            case 6:
                return onLoadingChanged(fieldId);
            case 7:
                return onErrorChanged(fieldId);
            case 8:
                return onDestinationChanged(fieldId);
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1 drives the pointSelectionReady read and pointSelection's visibility in
     * executeBindings; other field ids return false.
     */
    public final boolean onSelectedCardChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 drives the selected destination card read and its hand-off to selectedCardQr.
     */
    public final boolean onPaymentMethodChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives the cardDetails read, which supplies the currency, merchant, date and fee
     * texts.
     */
    public final boolean onAccountChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 drives the loading overlay.
     */
    public final boolean onCardNumberChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 re-reads cardSelectionEnabled, which decides the visibility of both totalLayout and
     * taxLayout.
     */
    public final boolean onAmountChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 re-reads the message queue list that is shown as validation errors on root.
     */
    public final boolean onListChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 re-reads commission, which is shown in amountText.
     */
    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 re-reads cardSelectionEnabled and then, when no destination is selected,
     * selectionType.
     */
    public final boolean onErrorChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 re-reads paymentDetails for pointSelection.
     */
    public final boolean onDestinationChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the included binding observe its own LiveData.
        this.selectedCardQr.setLifecycleOwner(owner);
    }

    @Override
    public final void setModel(PaymentViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 1024 lies in every read mask, so a new model re-reads all fields and moves every
            // observer to its LiveData objects.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Takes a copy and clears it under the lock; bits set during the pass are left for the
            // next one.
            this.mDirtyFlags = 0;
        }
        PaymentViewModel model3 = this.model;
        PaymentQRDestinationDTO paymentQRDestinationDTO;
        String currency;
        String dateText;
        Boolean loading;
        boolean noDestination;
        List<BindingItem> list;
        PaymentStatus pointStatus;
        BigDecimal amount;
        BigDecimal fee;
        Boolean destinationSelected;
        int closeVisibility;
        String merchantName;
        Boolean pointSelectionVisible;
        // 0x17ff covers the ten LiveData bits plus 1024 and 4096; with none of them set, every
        // value stays null, false or 0.
        if ((0x17ffL & flags) != 0L) {
            if ((flags & 0x1401L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showPointSelection = model3 != null ? model3.pointSelectionReady : null;
                updateLiveDataRegistration(0, showPointSelection);
                pointSelectionVisible = showPointSelection != null ? showPointSelection.getValue() : null;
            } else {
                pointSelectionVisible = null;
            }
            if ((flags & 0x1402L) != 0L) {
                androidx.lifecycle.MutableLiveData<PaymentQRDestinationDTO> destination =
                        model3 != null ? model3.getSelectedDestinationCard() : null;
                updateLiveDataRegistration(1, destination);
                paymentQRDestinationDTO = destination != null ? destination.getValue() : null;
            } else {
                paymentQRDestinationDTO = null;
            }
            // cardDetails and commission are read together under 0x1444 because the currency taken
            // from cardDetails is also needed to show the commission amount.
            if ((flags & 0x1444L) != 0L) {
                androidx.lifecycle.MutableLiveData<TransactionInfo> transactionData;
                androidx.lifecycle.MutableLiveData<BigDecimal> amountData;
                if (model3 != null) {
                    transactionData = model3.cardDetails;
                    amountData = model3.commission;
                } else {
                    amountData = null;
                    transactionData = null;
                }
                updateLiveDataRegistration(2, transactionData);
                updateLiveDataRegistration(6, amountData);
                TransactionInfo transactionInfo = transactionData != null ? transactionData.getValue() : null;
                amount = amountData != null ? amountData.getValue() : null;
                currency = transactionInfo != null ? transactionInfo.getCurrency() : null;
                // Merchant, date and fee are filled only when bit 4, 1024 or 4096 is set; a
                // commission-only change (bit 64) leaves them null, and the matching writes at the
                // end are skipped too.
                if ((flags & 0x1404L) != 0L) {
                    Date date;
                    if (transactionInfo != null) {
                        fee = transactionInfo.getTransactionAmount();
                        date = transactionInfo.getTransactionDate();
                        merchantName = transactionInfo.getMerchantName();
                    } else {
                        date = null;
                        fee = null;
                        merchantName = null;
                    }
                    dateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
                } else {
                    dateText = null;
                    fee = null;
                    merchantName = null;
                }
            } else {
                amount = null;
                dateText = null;
                currency = null;
                fee = null;
                merchantName = null;
            }
            if ((flags & 0x1408L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData = model3 != null ? model3.loading : null;
                updateLiveDataRegistration(3, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
            // Mask 0x1490 also includes bit 128, so a selectionType change re-reads
            // cardSelectionEnabled, because both feed totalLayout's visibility.
            long destinationFlags = flags & 0x1490L;
            if (destinationFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> selectedData = model3 != null ? model3.cardSelectionEnabled : null;
                updateLiveDataRegistration(4, selectedData);
                destinationSelected = selectedData != null ? selectedData.getValue() : null;
                // safeUnbox treats null as false, so an empty cardSelectionEnabled counts as no
                // destination.
                noDestination = !ViewDataBinding.safeUnbox(destinationSelected);
                if (destinationFlags != 0L) {
                    if (noDestination) {
                        // Bit 0x40000 marks no destination and gates the selectionType read below;
                        // 0x20000 marks the opposite.
                        flags |= 0x40000L;
                    } else {
                        flags |= 0x20000L;
                    }
                }
            } else {
                destinationSelected = null;
                noDestination = false;
            }
            if ((flags & 0x1420L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> errors = model3 != null ? model3.messageQueue.items : null;
                updateLiveDataRegistration(5, errors);
                list = errors != null ? errors.getValue() : null;
            } else {
                list = null;
            }
            if ((flags & 0x1500L) != 0L) {
                androidx.lifecycle.MutableLiveData<PaymentStatus> pointUsage = model3 != null ? model3.paymentDetails : null;
                updateLiveDataRegistration(8, pointUsage);
                pointStatus = pointUsage != null ? pointUsage.getValue() : null;
            } else {
                pointStatus = null;
            }
            long accountFlags = flags & 0x1600L;
            if (accountFlags != 0L) {
                androidx.lifecycle.MutableLiveData selectedAccount = model3 != null ? model3.getSelectedDestinationAccount() : null;
                updateLiveDataRegistration(9, selectedAccount);
                // Only presence matters: any non-null AccountItem shows closeImage, and null hides
                // it.
                boolean hasAccount = (selectedAccount != null ? (AccountItem) selectedAccount.getValue() : null) != null;
                if (accountFlags != 0L) {
                    flags |= hasAccount ? 16384L : 8192L;
                }
                closeVisibility = hasAccount ? View.VISIBLE : View.GONE;
            } else {
                closeVisibility = 0;
            }
        } else {
            merchantName = null;
            noDestination = false;
            pointSelectionVisible = null;
            paymentQRDestinationDTO = null;
            destinationSelected = null;
            list = null;
            dateText = null;
            currency = null;
            loading = null;
            pointStatus = null;
            amount = null;
            fee = null;
            closeVisibility = 0;
        }
        // The selection type is only read while no destination is selected.
        boolean selectionEmpty;
        if ((flags & 0x40000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> selectionType = model3 != null ? model3.selectionType : null;
            updateLiveDataRegistration(7, selectionType);
            // A null selectionType unboxes to 0 and so counts as empty.
            selectionEmpty = ViewDataBinding.safeUnbox(selectionType != null ? selectionType.getValue() : null) == 0;
        } else {
            selectionEmpty = false;
        }
        long cardFlags = flags & 0x1490L;
        int cardVisibility;
        if (cardFlags != 0L) {
            // Example: cardSelectionEnabled false with selectionType 0 makes totalLayout VISIBLE,
            // and with selectionType 2 makes it GONE; cardSelectionEnabled true makes it GONE
            // whatever selectionType holds.
            if (!noDestination) {
                selectionEmpty = false;
            }
            if (cardFlags != 0L) {
                flags |= selectionEmpty ? 65536L : 32768L;
            }
            cardVisibility = selectionEmpty ? View.VISIBLE : View.GONE;
        } else {
            cardVisibility = 0;
        }
        // Bit 4096 is set only by invalidateAll, so the validation keys are written once per full
        // invalidation and not on model or field changes.
        if ((0x1000L & flags) != 0L) {
            ValidationBindings.setValidationKey(this.totalLayout, "selectedDestinationCard");
            ValidationBindings.setValidationKey(this.taxLayout, "selectedDestinationCard");
            ValidationBindings.setValidationKey(this.methodLayout, "selectedDestinationAccount");
        }
        if ((flags & 0x1490L) != 0L) {
            this.totalLayout.setVisibility(cardVisibility);
        }
        // taxLayout follows cardSelectionEnabled directly, while totalLayout also depends on
        // selectionType.
        if ((0x1410L & flags) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.taxLayout, destinationSelected);
        }
        if ((0x1420L & flags) != 0L) {
            // root receives the message queue list, which may be null, as its validation errors.
            ValidationBindings.showValidationErrors(this.root, list);
        }
        if ((flags & 0x1408L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.root, loading, null);
        }
        if ((flags & 0x1444L) != 0L) {
            // amountText shows the commission value with the currency taken from cardDetails.
            AmountBindingAdapter.setAmount(this.amountText, amount, currency, null);
        }
        if ((flags & 0x1402L) != 0L) {
            this.selectedCardQr.setDestination(paymentQRDestinationDTO);
        }
        if ((flags & 0x1404L) != 0L) {
            TextViewBindings.setTextIfChanged(this.merchantText, merchantName);
            // accountText receives the formatted transaction date.
            TextViewBindings.setTextIfChanged(this.accountText, dateText);
            AmountBindingAdapter.setAmount(this.feeText, fee, currency, null);
        }
        if ((0x1500L & flags) != 0L) {
            this.pointSelection.setPointUsageModel(pointStatus);
        }
        if ((flags & 0x1401L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.pointSelection, pointSelectionVisible);
        }
        if ((flags & 0x1600L) != 0L) {
            this.closeImage.setVisibility(closeVisibility);
        }
        // Runs on every pass, whatever flags were set, so changes inside the included binding are
        // flushed together with this one.
        this.selectedCardQr.executePendingBindings();
    }
}
