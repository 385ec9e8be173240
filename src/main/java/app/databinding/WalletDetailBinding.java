/*
 * Binds a CardDetailsViewModel's eight LiveData values to a card detail screen: the formatted card
 * number, the holder name, validation messages, a loading overlay, fee and balance amounts, and
 * the visibility of the amount and fee layouts. setStatus stores the model. executeBindings
 * registers each LiveData in its own local slot, and onFieldChange turns later updates into dirty
 * bits. Each value is read and written only when its own bit, the model bit or the invalidate bit
 * is set, so one LiveData change touches only its own view.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.wallet.viewmodel.CardDetailsViewModel;

import java.math.BigDecimal;
import java.util.List;

public final class WalletDetailBinding extends StatusBinding {

    /**
     * Maps amount_input_layout to slot 7, which becomes the WalletButton passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.amount_input_layout, 7);
    }

    public final FrameLayout frameContainer;
    public final WalletLabelLayout amountLayout;
    public final WalletLabelLayout feeLayout;
    /**
     * Bits 0 to 7 follow the slots: 0 isFeeVisible, 1 fee, 2 isLoading, 3 balance, 4 cardNumber, 5
     * holderName, 6 message items, 7 isSaved; 8 is set by setStatus and 9 by invalidateAll, which
     * replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public WalletDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private WalletDetailBinding(DataBindingComponent bindingComponent, View root, Object[] result) {
        super(
                bindingComponent,
                root,
                (WalletButton) result[7],
                (TextView) result[2],
                (TextView) result[1],
                (TextView) result[6],
                (TextView) result[4]
        );
        // The superclass takes slots 7, 2, 1, 6 and 4; its text views get their tags cleared here
        // along with the three views kept as fields, which are slots 0, 3 and 5.
        headerText.setTag(null);
        descriptionText.setTag(null);
        frameContainer = (FrameLayout) result[0];
        frameContainer.setTag(null);
        amountLayout = (WalletLabelLayout) result[3];
        amountLayout.setTag(null);
        feeLayout = (WalletLabelLayout) result[5];
        feeLayout.setTag(null);
        extraText.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9, which every field mask 0x30N includes, so a full invalidate refetches
            // and rewrites all eight values.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // The flags are copied and cleared under the lock, so an update during the bind sets a
            // new bit and causes a later pass.
            dirtyFlags = 0L;
        }
        CardDetailsViewModel vm = details;
        int feeVisibility;
        BigDecimal feeAmount;
        BigDecimal balanceValue;
        String cardNumberFormatted;
        String holderText;
        List<BindingItem> itemList;
        Boolean overlayState;
        int amountVisibility;

        // Bits 0-7 mark the observed LiveData fields, bit 8 the view model itself
        if ((dirty & 0x3FFL) != 0L) {
            int hiddenVisibility = View.GONE;
            // Each mask pairs a field's bit with bits 8 and 9: after isFeeVisible changes, dirty
            // 0x001 & 0x301 is nonzero while 0x001 & 0x302 is zero, so only fee visibility is
            // recomputed.
            long feeVisibleDirty = dirty & 0x301L;
            if (feeVisibleDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> feeVisibleLiveData = vm != null ? vm.isFeeVisible : null;
                updateLiveDataRegistration(0, feeVisibleLiveData);
                // safeUnbox turns null into false, so a missing model or an unset LiveData hides
                // the fee layout.
                boolean feeVisible = safeUnbox(feeVisibleLiveData != null ? feeVisibleLiveData.getValue() : null);
                if (feeVisibleDirty != 0L) {
                    dirty |= feeVisible ? 2048L : 1024L;
                }
                if (!feeVisible) {
                    feeVisibility = View.GONE;
                } else {
                    feeVisibility = View.VISIBLE;
                }
            } else {
                feeVisibility = View.VISIBLE;
            }

            if ((dirty & 0x302L) != 0L) {
                androidx.lifecycle.MutableLiveData<BigDecimal> feeLiveData = vm != null ? vm.fee : null;
                updateLiveDataRegistration(1, feeLiveData);
                feeAmount = feeLiveData != null ? feeLiveData.getValue() : null;
            } else {
                feeAmount = null;
            }

            if ((dirty & 0x304L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> overlayLiveData = vm != null ? vm.isLoading : null;
                updateLiveDataRegistration(2, overlayLiveData);
                overlayState = overlayLiveData != null ? overlayLiveData.getValue() : null;
            } else {
                overlayState = null;
            }

            if ((dirty & 0x308L) != 0L) {
                androidx.lifecycle.MutableLiveData<BigDecimal> balanceLiveData = vm != null ? vm.balance : null;
                updateLiveDataRegistration(3, balanceLiveData);
                balanceValue = balanceLiveData != null ? balanceLiveData.getValue() : null;
            } else {
                balanceValue = null;
            }

            if ((dirty & 0x310L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> cardNumberLiveData = vm != null ? vm.cardNumber : null;
                updateLiveDataRegistration(4, cardNumberLiveData);
                // The raw card number goes through CardUtils.formatCardNumber before display; with
                // no model, the formatter receives null.
                cardNumberFormatted = CardUtils.formatCardNumber(cardNumberLiveData != null ? cardNumberLiveData.getValue() : null);
            } else {
                cardNumberFormatted = null;
            }

            if ((dirty & 0x320L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> holderNameLiveData = vm != null ? vm.holderName : null;
                updateLiveDataRegistration(5, holderNameLiveData);
                holderText = holderNameLiveData != null ? holderNameLiveData.getValue() : null;
            } else {
                holderText = null;
            }

            if ((dirty & 0x340L) != 0L) {
                // The validation items come from the model's messageQueue and are shown by
                // ValidationBindings on the outer frame.
                androidx.lifecycle.MutableLiveData<List<BindingItem>> itemsLiveData = vm != null ? vm.messageQueue.items : null;
                updateLiveDataRegistration(6, itemsLiveData);
                itemList = itemsLiveData != null ? itemsLiveData.getValue() : null;
            } else {
                itemList = null;
            }

            long savedDirty = dirty & 0x380L;
            if (savedDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> savedLiveData = vm != null ? vm.isSaved : null;
                updateLiveDataRegistration(7, savedLiveData);
                boolean savedValid = safeUnbox(savedLiveData != null ? savedLiveData.getValue() : null);
                if (savedDirty != 0L) {
                    dirty |= savedValid ? 8192L : 4096L;
                }
                // The amount layout is visible only when isSaved holds true; false or null makes
                // it GONE.
                amountVisibility = savedValid ? View.VISIBLE : hiddenVisibility;
            } else {
                amountVisibility = View.VISIBLE;
            }
        } else {
            // With none of bits 0 to 9 set, nothing is read, and every view update below is
            // skipped because each one tests a subset of 0x3FF.
            overlayState = null;
            feeVisibility = View.VISIBLE;
            feeAmount = null;
            amountVisibility = View.VISIBLE;
            balanceValue = null;
            cardNumberFormatted = null;
            holderText = null;
            itemList = null;
        }

        // The card number goes through setTextIfChanged, while the holder name below is set with a
        // plain setText whenever its bit is set.
        if ((dirty & 0x310L) != 0L) {
            TextViewBindings.setTextIfChanged(headerText, cardNumberFormatted);
        }

        if ((dirty & 0x320L) != 0L) {
            descriptionText.setText(holderText);
        }

        if ((dirty & 0x340L) != 0L) {
            ValidationBindings.showValidationErrors(frameContainer, itemList);
        }

        if ((dirty & 0x304L) != 0L) {
            // The overlay call receives the raw Boolean, null included.
            LoadingOverlays.updateLoadingOverlay(frameContainer, overlayState, null);
        }

        if ((dirty & 0x380L) != 0L) {
            amountLayout.setVisibility(amountVisibility);
        }

        if ((dirty & 0x301L) != 0L) {
            feeLayout.setVisibility(feeVisibility);
        }

        if ((dirty & 0x302L) != 0L) {
            // The fee is shown in extraText and the balance in errorText, both without a currency.
            AmountBindingAdapter.setAmount(extraText, feeAmount, null, null);
        }

        if ((dirty & 0x308L) != 0L) {
            AmountBindingAdapter.setAmount(errorText, balanceValue, null, null);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int value) {
        boolean handled = false;
        // index is the local slot given to updateLiveDataRegistration and value is the binding id.
        // Each case sets bit 1 << index only for binding id 0; for example, slot 5 (holderName)
        // sets 0x20 and returns true.
        switch (index) {
            case 0: {
                androidx.lifecycle.MutableLiveData newOverlay = (androidx.lifecycle.MutableLiveData) object;
                return onChangeBalance(value);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData newSaved = (androidx.lifecycle.MutableLiveData) object;
                return onChangeTotal(value);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData newBalance = (androidx.lifecycle.MutableLiveData) object;
                return onChangeAddress(value);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData newHolderName = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFee(value);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData newCardNumber = (androidx.lifecycle.MutableLiveData) object;
                return onChangeStatus(value);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData newFee = (androidx.lifecycle.MutableLiveData) object;
                return onChangeTitle(value);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData newItems = (androidx.lifecycle.MutableLiveData) object;
                return onChangeIcon(value);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData newFeePrompt = (androidx.lifecycle.MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Marks slot 5, the holderName LiveData, dirty when the binding id is 0, and returns whether
     * it did.
     */
    public final boolean onChangeTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 0, the isFeeVisible LiveData, dirty when the binding id is 0, and returns whether
     * it did.
     */
    public final boolean onChangeBalance(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 3, the balance LiveData, dirty when the binding id is 0, and returns whether it
     * did.
     */
    public final boolean onChangeFee(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0008L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 4, the cardNumber LiveData, dirty when the binding id is 0, and returns whether
     * it did.
     */
    public final boolean onChangeStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0010L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 1, the fee LiveData, dirty when the binding id is 0, and returns whether it did.
     */
    public final boolean onChangeTotal(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 2, the isLoading LiveData, dirty when the binding id is 0, and returns whether it
     * did.
     */
    public final boolean onChangeAddress(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0004L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 6, the message items LiveData, dirty when the binding id is 0, and returns
     * whether it did.
     */
    public final boolean onChangeIcon(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x0040L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setStatus(CardDetailsViewModel variable) {
        this.details = variable;
        synchronized (this) {
            // Bit 8 is in every field mask, so a new model, or null, refetches and re-registers
            // all eight LiveData values in place of the previous model's.
            dirtyFlags |= 0x0100L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
