/*
 * Binds a card application form state to a screen of labelled text rows, two amount fields, a
 * loading overlay and an included card info layout. Each LiveData field of the model is registered
 * under a local field id from 0 to 26. A change to one of them arrives in onFieldChange, which
 * sets bit 1 << id of mDirtyFlags. executeBindings takes and clears those bits under the object
 * lock, re-reads only the LiveData whose bit is set, writes the values into the matching views,
 * and then runs the included binding. setModel and invalidateAll set high bits that nearly every
 * check includes, so either one forces every value to be read again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.card.application.CardApplyFormState;
import app.card.model.CardBrand;
import app.cardinfo2.CardInfo;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

/**
 * Holds the bound views. The WalletButton is passed to the base class. The model field that
 * executeBindings reads and setModel writes is inherited from that base class, not declared here.
 */
public final class CardMainBinding extends ButtonBinding2 {
    /**
     * Binding for the included card info layout, taken from slot 28. It receives the
     * productInfoState value, and it is invalidated, run and given the lifecycle owner together
     * with this binding.
     */
    public final ToggleBinding cardInfo;
    public final WalletLabelLayout cardStatusLayout;
    public final WalletLabelLayout cardHolderLayout;
    public final WalletLabelLayout cardExpiryLayout;
    public final WalletLabelLayout cardNumberLayout;
    public final WalletLabelLayout limitLayout;
    public final WalletLabelLayout limitValueLayout;
    public final WalletLabelLayout availableLayout;
    public final WalletLabelLayout pendingLayout;
    public final WalletLabelLayout amountLayout;
    public final WalletLabelLayout dateLayout;
    public final WalletLabelLayout actionLayout;
    /**
     * Root view from slot 0. The loading overlay is driven on it from the model's loading
     * LiveData.
     */
    public final FrameLayout rootLayout;
    public final TextView balanceText;
    public final TextView cardLabelText;
    public final TextView cardStatusText;
    public final TextView cardHolderText;
    public final TextView cardExpiryText;
    public final TextView cardNumberText;
    public final TextView limitText;
    public final TextView limitValueText;
    public final TextView availableText;
    public final TextView pendingText;
    public final TextView amountText;
    public final TextView secondaryAmountText;
    public final TextView footerText;
    public final TextView dateText;
    public final TextView noteText;
    // One bit per observed LiveData (0-26), bit 27 for the model, bit 28 for a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Describes the include for mapBindings. 30 is the number of binding slots, which is also the
     * length of the array the constructor reads from.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray viewIdMap;

    static {
        // The view in slot 1 contains the included layout named here. Its binding is placed in
        // slot 28, and the int array holds that layout's resource id.
        includes.setIncludes(
            1, new String[]{"view_cards_application_maincreditcard_info"},
            new int[]{28},
            new int[]{2131493503});
        // Maps one view id to slot 29, the slot whose view becomes the base class's WalletButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297064, 29);
    }

    /**
     * mapBindings walks the inflated view tree and returns one object per slot, 30 in all. The
     * private constructor then casts them into fields.
     */
    public CardMainBinding(
            DataBindingComponent bindingComponent, View view
    ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includes, viewIdMap));
    }

    /**
     * The slot indexes used here must match those mapBindings fills. For example, slot 28 holds
     * the included binding and slot 29 holds the button, so renumbering the layout means updating
     * every cast.
     */
    private CardMainBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The button comes from slot 29, the slot that viewIdMap assigns to its view id.
        super(bindingComponent, root, (WalletButton) bindings[29]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        // Every bound view below gets the same step.
        this.rootLayout.setTag(null);
        // The inner layout in slot 1 gets no field and no bound value. It is touched only to clear
        // its tag.
        LinearLayout mainLayout = ((LinearLayout) bindings[1]);
        mainLayout.setTag(null);
        this.balanceText = (TextView) bindings[10];
        this.balanceText.setTag(null);
        // Slot 28 holds the binding created for the include declared in the static block, not a
        // plain view.
        this.cardInfo = (ToggleBinding) bindings[28];
        if (this.cardInfo != null) {
            // the included layout's binding keeps a reference to this containing binding
            this.cardInfo.mContainingBinding = this;
        }
        this.cardLabelText = (TextView) bindings[11];
        this.cardLabelText.setTag(null);
        this.cardStatusText = (TextView) bindings[12];
        this.cardStatusText.setTag(null);
        this.cardStatusLayout = (WalletLabelLayout) bindings[13];
        this.cardStatusLayout.setTag(null);
        this.cardHolderText = (TextView) bindings[14];
        this.cardHolderText.setTag(null);
        this.cardHolderLayout = (WalletLabelLayout) bindings[15];
        this.cardHolderLayout.setTag(null);
        this.cardExpiryText = (TextView) bindings[16];
        this.cardExpiryText.setTag(null);
        this.cardExpiryLayout = (WalletLabelLayout) bindings[17];
        this.cardExpiryLayout.setTag(null);
        this.cardNumberText = (TextView) bindings[18];
        this.cardNumberText.setTag(null);
        this.cardNumberLayout = (WalletLabelLayout) bindings[19];
        this.cardNumberLayout.setTag(null);
        this.limitText = (TextView) bindings[2];
        this.limitText.setTag(null);
        this.limitLayout = (WalletLabelLayout) bindings[20];
        this.limitLayout.setTag(null);
        this.limitValueText = (TextView) bindings[21];
        this.limitValueText.setTag(null);
        this.limitValueLayout = (WalletLabelLayout) bindings[22];
        this.limitValueLayout.setTag(null);
        this.availableText = (TextView) bindings[23];
        this.availableText.setTag(null);
        this.availableLayout = (WalletLabelLayout) bindings[24];
        this.availableLayout.setTag(null);
        this.pendingText = (TextView) bindings[25];
        this.pendingText.setTag(null);
        this.pendingLayout = (WalletLabelLayout) bindings[26];
        this.pendingLayout.setTag(null);
        this.amountText = (TextView) bindings[27];
        this.amountText.setTag(null);
        this.amountLayout = (WalletLabelLayout) bindings[3];
        this.amountLayout.setTag(null);
        this.secondaryAmountText = (TextView) bindings[4];
        this.secondaryAmountText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.dateLayout = (WalletLabelLayout) bindings[7];
        this.dateLayout.setTag(null);
        this.noteText = (TextView) bindings[8];
        this.noteText.setTag(null);
        this.actionLayout = (WalletLabelLayout) bindings[9];
        this.actionLayout.setTag(null);
        // setRootTag ties this binding to its root view. invalidateAll then replaces the initial
        // -1 flags with the full-rebind bit alone and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work when any own dirty bit is set, read under the same lock the change
     * handlers and executeBindings use. Otherwise it defers to the included card info binding,
     * which may have pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 28 (268435456) instead of OR-ing it in. Earlier bits can be dropped because
     * every read and every apply condition in executeBindings includes bit 28. The included
     * binding is invalidated as well, so both do a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 268435456;
        }
        cardInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the same owner to the included binding, so its LiveData are observed under the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        cardInfo.setLifecycleOwner(lifecycle);
    }

    /**
     * Routes a change from the observer registered under localFieldId to the handler that sets bit
     * 1 << localFieldId. For example, id 9 sets 512, which makes the next pass re-read
     * maxCreditLimit and rewrite amountText. Ids outside 0 to 26 return false and leave the flags
     * untouched. A true result tells the base class that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCardLabel(fieldId);
            }
            case 1: {
                return onChangeLimitValue(fieldId);
            }
            case 2: {
                return onChangeBalance(fieldId);
            }
            case 3: {
                return onChangeDateLayout(fieldId);
            }
            case 4: {
                return onChangeCardStatus(fieldId);
            }
            case 5: {
                return onChangeLimitText(fieldId);
            }
            case 6: {
                return onChangeCardHolderLayout(fieldId);
            }
            case 7: {
                return onChangeCardLabelState(fieldId);
            }
            case 8: {
                return onChangeCardNumberText(fieldId);
            }
            case 9: {
                return onChangeAmountText(fieldId);
            }
            case 10: {
                return onChangeCardExpiry(fieldId);
            }
            case 11: {
                return onChangeCardHolder(fieldId);
            }
            case 12: {
                return onChangeSecondaryAmount(fieldId);
            }
            case 13: {
                return onChangeLimitValueLayout(fieldId);
            }
            case 14: {
                return onChangeCardStatusLayout(fieldId);
            }
            case 15: {
                return onChangeCardNumberLayout(fieldId);
            }
            case 16: {
                return onChangeAmountState(fieldId);
            }
            case 17: {
                return onChangeNoteState(fieldId);
            }
            case 18: {
                return onChangePendingState(fieldId);
            }
            case 19: {
                return onChangeAvailableState(fieldId);
            }
            case 20: {
                return onChangeDateText(fieldId);
            }
            case 21: {
                return onChangeAvailableLayout(fieldId);
            }
            case 22: {
                return onChangePendingLayout(fieldId);
            }
            case 23: {
                return onChangeNoteText(fieldId);
            }
            case 24: {
                return onChangeFooterState(fieldId);
            }
            case 25: {
                return onChangeLimitDetails(fieldId);
            }
            case 26: {
                // Id 26 is handled inline. Bit 26 (67108864) makes the next pass re-read
                // cardholderNameText and rewrite footerText.
                if (
                        fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 67108864;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local id 0. Only field id 0, the id a LiveData change is reported with, marks
     * the flag; any other id returns false. The OR happens under the lock, so a bit set while
     * executeBindings runs is kept for the next pass. Bit 0 (value 1) re-reads
     * autoLimitIncreaseEnabled and sets cardNumberLayout visibility.
     */
    public final boolean onChangeCardLabel(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handler for id 14. Bit 14 (16384) re-reads minCreditLimit and rewrites secondaryAmountText
     * through the amount adapter.
     */
    public final boolean onChangeCardStatusLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Handler for id 11. Bit 11 (2048) re-reads selectedAutoLimitLabel and rewrites
     * cardHolderText.
     */
    public final boolean onChangeCardHolder(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Handler for id 25. Bit 25 (33554432) re-reads extreDeliveryTypeVisible and sets
     * cardStatusLayout visibility.
     */
    public final boolean onChangeLimitDetails(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Handler for id 19. Bit 19 (524288) re-reads productInfoState and hands its value to the
     * included binding's setViewModel.
     */
    public final boolean onChangeAvailableState(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Handler for id 10. Bit 10 (1024) re-reads cardDeliveryAddressLabel and rewrites limitText.
     */
    public final boolean onChangeCardExpiry(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Handler for id 15. Bit 15 (32768) re-reads emailInputText and rewrites limitValueText.
     */
    public final boolean onChangeCardNumberLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Handler for id 8. Bit 8 (256) re-reads emailRequiredFlag and sets limitLayout visibility.
     */
    public final boolean onChangeCardNumberText(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Handler for id 6. Bit 6 (64) re-reads autoLimitIncreaseLabel and rewrites noteText.
     */
    public final boolean onChangeCardHolderLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handler for id 18. Bit 18 (262144) re-reads cardSchemeRequired, which drives both dateLayout
     * visibility and the actionLayout label.
     */
    public final boolean onChangePendingState(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Handler for id 2. Bit 2 (4) re-reads internetShoppingAuthLabel and rewrites balanceText.
     */
    public final boolean onChangeBalance(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handler for id 5. Bit 5 (32) re-reads autoLimitIncreaseVisibleFlag and sets actionLayout
     * visibility.
     */
    public final boolean onChangeLimitText(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handler for id 1. Bit 1 (2) re-reads cardSchemeLabel and rewrites dateText.
     */
    public final boolean onChangeLimitValue(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handler for id 16. Bit 16 (65536) re-reads emailLabel and rewrites cardLabelText.
     */
    public final boolean onChangeAmountState(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Handler for id 9. Bit 9 (512) re-reads maxCreditLimit and rewrites amountText through the
     * amount adapter.
     */
    public final boolean onChangeAmountText(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Handler for id 21. Bit 21 (2097152) re-reads internetShoppingAuthEnabled and sets
     * pendingLayout visibility.
     */
    public final boolean onChangeAvailableLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Handler for id 22. Bit 22 (4194304) re-reads extreDeliveryTypeLabel and rewrites
     * cardStatusText.
     */
    public final boolean onChangePendingLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Handler for id 23. Bit 23 (8388608) re-reads cardDeliveryRequired and sets amountLayout
     * visibility.
     */
    public final boolean onChangeNoteText(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Handler for id 12. Bit 12 (4096) re-reads extrePeriodLabel and rewrites pendingText.
     */
    public final boolean onChangeSecondaryAmount(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Handler for id 24. Bit 24 (16777216) re-reads extrePeriodEnabled and sets availableLayout
     * visibility.
     */
    public final boolean onChangeFooterState(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Handler for id 20. Bit 20 (1048576) re-reads the loading flag and updates the overlay on
     * rootLayout.
     */
    public final boolean onChangeDateText(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Handler for id 7. Bit 7 (128) re-reads confirmAutoLimitFlag and sets cardExpiryLayout
     * visibility.
     */
    public final boolean onChangeCardLabelState(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handler for id 4. Bit 4 (16) re-reads selectedEmailLabel and rewrites cardExpiryText.
     */
    public final boolean onChangeCardStatus(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handler for id 3. Bit 3 (8) re-reads cardSchemeVisible and sets cardHolderLayout visibility.
     */
    public final boolean onChangeDateLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handler for id 17. Bit 17 (131072) re-reads extreDeliveryAddressLabel and rewrites
     * availableText.
     */
    public final boolean onChangeNoteState(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Handler for id 13. Bit 13 (8192) re-reads extreDeliveryAddressEnabled and sets
     * limitValueLayout visibility.
     */
    public final boolean onChangeLimitValueLayout(int fieldId) {
        if (
                fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Works in two stages. First, each LiveData whose own bit, or bit 27 or 28, is set is
     * re-registered and its current value read into a local. Then each view whose source was read
     * receives that value. Read and apply use the same mask, so a value that was not read is never
     * written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change reported during this pass
        // sets fresh bits for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. When it is null, every slot below is registered
        // with null, every local stays null, and those nulls are what the views receive.
        CardApplyFormState model = this.model;

        Boolean CardStatusLayoutModelVisible = null;
        String ValueModelText = null;
        String CardStatusTextText = null;
        Boolean CardStatusLayoutModelVisibleFlag = null;
        String DateLayoutModelText = null;
        Boolean LimitTextModelVisibleFlag = null;
        String LimitTextModelValue = null;
        Boolean ConfirmAutoLimitLayoutModelVisibleFlag = null;
        Boolean CardHolderChangedModelCardInfoSaveEnabled = null;
        BigDecimal AmountModelMaxCreditLimit = null;
        String LimitValueModelText = null;
        String CardStatusModelValue = null;
        String AvailableStateModelValue = null;
        Boolean AmountStateModelVisible = null;
        BigDecimal LimitTextModelMinCreditLimit = null;
        String AvailableStateModelText = null;
        String CardLabelModelValue = null;
        String NoteStateModelText = null;
        Boolean CardStatusModelRequired = null;
        String LimitTextModelApplyEnabled = null;
        CardInfo productInfo = null;
        Boolean LoadingModelValue = null;
        Boolean AvailableStateModelVisible = null;
        String CardStatusLayoutText6 = null;
        String CardStatusLayoutText5 = null;
        Boolean CardStatusLayoutEnabled = null;
        Boolean ToggleLabelLayoutModelEnabled = null;
        Boolean AmountLabelLayoutVisibleFlag = null;
        String AvailableModelValue = null;

        // 0x1fffffff covers bits 0 to 28. With none of them set, no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x1fffffff) != 0) {

            // Each mask is one LiveData bit plus 0x18000000, the model and full-rebind bits. For
            // example, after onChangeCardLabel the flags are 1, and 1 & 0x18000001 is 1, so only
            // autoLimitIncreaseEnabled is read in this stage.
            if ((dirtyFlags & 0x18000001) != 0) {
                MutableLiveData<Boolean> AutoLimitIncreaseModelVisible = null;
                if (model != null) {
                    AutoLimitIncreaseModelVisible = model.autoLimitIncreaseEnabled;
                }
                // Registering under id 0 attaches the observer whose changes come back to
                // onFieldChange with that id. Registering null drops the previous one, which is
                // how a replaced or cleared model stops being observed.
                updateLiveDataRegistration(0, AutoLimitIncreaseModelVisible);

                if (AutoLimitIncreaseModelVisible != null) {
                    CardStatusLayoutModelVisible = AutoLimitIncreaseModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002) != 0) {
                MutableLiveData<String> CardStatusModelText = null;
                if (model != null) {
                    CardStatusModelText = model.cardSchemeLabel;
                }
                updateLiveDataRegistration(1, CardStatusModelText);

                if (CardStatusModelText != null) {
                    ValueModelText = CardStatusModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004) != 0) {
                MutableLiveData<String> CardIbanModelText = null;
                if (model != null) {
                    CardIbanModelText = model.internetShoppingAuthLabel;
                }
                updateLiveDataRegistration(2, CardIbanModelText);

                if (CardIbanModelText != null) {
                    CardStatusTextText = CardIbanModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008) != 0) {
                MutableLiveData<Boolean> CardStatusModelVisible = null;
                if (model != null) {
                    CardStatusModelVisible = model.cardSchemeVisible;
                }
                updateLiveDataRegistration(3, CardStatusModelVisible);

                if (CardStatusModelVisible != null) {
                    CardStatusLayoutModelVisibleFlag = CardStatusModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010) != 0) {
                MutableLiveData<String> CardStatusText = null;
                if (model != null) {
                    CardStatusText = model.selectedEmailLabel;
                }
                updateLiveDataRegistration(4, CardStatusText);

                if (CardStatusText != null) {
                    DateLayoutModelText = CardStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020) != 0) {
                MutableLiveData<Boolean> AutoLimitIncreaseModelEnabled = null;
                if (model != null) {
                    AutoLimitIncreaseModelEnabled = model.autoLimitIncreaseVisibleFlag;
                }
                updateLiveDataRegistration(5, AutoLimitIncreaseModelEnabled);

                if (AutoLimitIncreaseModelEnabled != null) {
                    LimitTextModelVisibleFlag = AutoLimitIncreaseModelEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040) != 0) {
                MutableLiveData<String> AutoLimitIncreaseModelValue = null;
                if (model != null) {
                    AutoLimitIncreaseModelValue = model.autoLimitIncreaseLabel;
                }
                updateLiveDataRegistration(6, AutoLimitIncreaseModelValue);

                if (AutoLimitIncreaseModelValue != null) {
                    LimitTextModelValue = AutoLimitIncreaseModelValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080) != 0) {
                MutableLiveData<Boolean> ConfirmAutoLimitModelVisible = null;
                if (model != null) {
                    ConfirmAutoLimitModelVisible = model.confirmAutoLimitFlag;
                }
                updateLiveDataRegistration(7, ConfirmAutoLimitModelVisible);

                if (ConfirmAutoLimitModelVisible != null) {
                    ConfirmAutoLimitLayoutModelVisibleFlag = ConfirmAutoLimitModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100) != 0) {
                MutableLiveData<Boolean> LimitChangeEmailRequiredModelEnabled = null;
                if (model != null) {
                    LimitChangeEmailRequiredModelEnabled = model.emailRequiredFlag;
                }
                updateLiveDataRegistration(8, LimitChangeEmailRequiredModelEnabled);

                if (LimitChangeEmailRequiredModelEnabled != null) {
                    CardHolderChangedModelCardInfoSaveEnabled = LimitChangeEmailRequiredModelEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200) != 0) {
                MutableLiveData<BigDecimal> MaxCreditLimitModelText = null;
                if (model != null) {
                    MaxCreditLimitModelText = model.maxCreditLimit;
                }
                updateLiveDataRegistration(9, MaxCreditLimitModelText);

                if (MaxCreditLimitModelText != null) {
                    AmountModelMaxCreditLimit = MaxCreditLimitModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000400) != 0) {
                MutableLiveData<String> LimitAmountModelText = null;
                if (model != null) {
                    LimitAmountModelText = model.cardDeliveryAddressLabel;
                }
                updateLiveDataRegistration(10, LimitAmountModelText);

                if (LimitAmountModelText != null) {
                    LimitValueModelText = LimitAmountModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800) != 0) {
                MutableLiveData<String> ExtrePeriodLayoutModelRequired = null;
                if (model != null) {
                    ExtrePeriodLayoutModelRequired = model.selectedAutoLimitLabel;
                }
                updateLiveDataRegistration(11, ExtrePeriodLayoutModelRequired);

                if (ExtrePeriodLayoutModelRequired != null) {
                    CardStatusModelValue = ExtrePeriodLayoutModelRequired.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000) != 0) {
                MutableLiveData<String> SwitchEnabledModelText = null;
                if (model != null) {
                    SwitchEnabledModelText = model.extrePeriodLabel;
                }
                updateLiveDataRegistration(12, SwitchEnabledModelText);

                if (SwitchEnabledModelText != null) {
                    AvailableStateModelValue = SwitchEnabledModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000) != 0) {
                MutableLiveData<Boolean> LimitChangeNoteRequiredModelEnabled = null;
                if (model != null) {
                    LimitChangeNoteRequiredModelEnabled = model.extreDeliveryAddressEnabled;
                }
                updateLiveDataRegistration(13, LimitChangeNoteRequiredModelEnabled);

                if (LimitChangeNoteRequiredModelEnabled != null) {
                    AmountStateModelVisible = LimitChangeNoteRequiredModelEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000) != 0) {
                MutableLiveData<BigDecimal> LimitTextText = null;
                if (model != null) {
                    LimitTextText = model.minCreditLimit;
                }
                updateLiveDataRegistration(14, LimitTextText);

                if (LimitTextText != null) {
                    LimitTextModelMinCreditLimit = LimitTextText.getValue();
                }
            }
            if ((dirtyFlags & 0x18008000) != 0) {
                MutableLiveData<String> CardStatusLayoutText = null;
                if (model != null) {
                    CardStatusLayoutText = model.emailInputText;
                }
                updateLiveDataRegistration(15, CardStatusLayoutText);

                if (CardStatusLayoutText != null) {
                    AvailableStateModelText = CardStatusLayoutText.getValue();
                }
            }
            if ((dirtyFlags & 0x18010000) != 0) {
                MutableLiveData<String> CardLabelModelText = null;
                if (model != null) {
                    CardLabelModelText = model.emailLabel;
                }
                updateLiveDataRegistration(16, CardLabelModelText);

                if (CardLabelModelText != null) {
                    CardLabelModelValue = CardLabelModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18020000) != 0) {
                MutableLiveData<String> CardStatusLayoutText4 = null;
                if (model != null) {
                    CardStatusLayoutText4 = model.extreDeliveryAddressLabel;
                }
                updateLiveDataRegistration(17, CardStatusLayoutText4);

                if (CardStatusLayoutText4 != null) {
                    NoteStateModelText = CardStatusLayoutText4.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000) != 0) {
                MutableLiveData<Boolean> LimitTemporarilyModelValue = null;
                if (model != null) {
                    LimitTemporarilyModelValue = model.cardSchemeRequired;
                }
                updateLiveDataRegistration(18, LimitTemporarilyModelValue);

                if (LimitTemporarilyModelValue != null) {
                    CardStatusModelRequired = LimitTemporarilyModelValue.getValue();
                }

                if ((dirtyFlags & 0x18040000) != 0) {
                    if (ViewDataBinding.safeUnbox(CardStatusModelRequired)) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }

                // safeUnbox turns a null Boolean into false, so a missing cardSchemeRequired value
                // selects the second string resource. Both resources are looked up through
                // actionLayout's Resources.
                if (ViewDataBinding.safeUnbox(CardStatusModelRequired)) {
                    LimitTextModelApplyEnabled = actionLayout.getResources().getString(2131821306);
                } else {
                    LimitTextModelApplyEnabled = actionLayout.getResources().getString(2131821677);
                }
            }
            if ((dirtyFlags & 0x18080000) != 0) {
                MutableLiveData<CardInfo> ActionLabelModelText = null;
                if (model != null) {
                    ActionLabelModelText = model.productInfoState;
                }
                updateLiveDataRegistration(19, ActionLabelModelText);

                if (ActionLabelModelText != null) {
                    productInfo = ActionLabelModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000) != 0) {
                MutableLiveData<Boolean> LimitAmountModelVisible = null;
                if (model != null) {
                    LimitAmountModelVisible = model.loading;
                }
                updateLiveDataRegistration(20, LimitAmountModelVisible);

                if (LimitAmountModelVisible != null) {
                    LoadingModelValue = LimitAmountModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000) != 0) {
                MutableLiveData<Boolean> NoteStateModelEnabled = null;
                if (model != null) {
                    NoteStateModelEnabled = model.internetShoppingAuthEnabled;
                }
                updateLiveDataRegistration(21, NoteStateModelEnabled);

                if (NoteStateModelEnabled != null) {
                    AvailableStateModelVisible = NoteStateModelEnabled.getValue();
                }
            }
            // the card brand is not observed; it is read only when the model is set or on a full rebind
            if ((dirtyFlags & 0x18000000) != 0) {
                // With a null model the description stays null. With a model but no brand
                // LiveData, no brand value, or no description, it becomes an empty string instead.
                if (model != null) {
                    LiveData CardStatusModelSelected = model.selectedBrandValue;
                    if (CardStatusModelSelected != null
                            && CardStatusModelSelected.getValue() != null
                            && ((CardBrand) CardStatusModelSelected.getValue()).getBrandDesc() != null) {
                        CardStatusLayoutText6 = ((CardBrand) CardStatusModelSelected.getValue()).getBrandDesc();
                    } else {
                        CardStatusLayoutText6 = "";
                    }
                }
            }
            if ((dirtyFlags & 0x18400000) != 0) {
                MutableLiveData<String> CardStatusLayoutText3 = null;
                if (model != null) {
                    CardStatusLayoutText3 = model.extreDeliveryTypeLabel;
                }
                updateLiveDataRegistration(22, CardStatusLayoutText3);

                if (CardStatusLayoutText3 != null) {
                    CardStatusLayoutText5 = CardStatusLayoutText3.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000) != 0) {
                MutableLiveData<Boolean> LimitChangeEmailButtonEnabled = null;
                if (model != null) {
                    LimitChangeEmailButtonEnabled = model.cardDeliveryRequired;
                }
                updateLiveDataRegistration(23, LimitChangeEmailButtonEnabled);

                if (LimitChangeEmailButtonEnabled != null) {
                    CardStatusLayoutEnabled = LimitChangeEmailButtonEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x19000000) != 0) {
                MutableLiveData<Boolean> LimitTemporarilyModelEnabled = null;
                if (model != null) {
                    LimitTemporarilyModelEnabled = model.extrePeriodEnabled;
                }
                updateLiveDataRegistration(24, LimitTemporarilyModelEnabled);

                if (LimitTemporarilyModelEnabled != null) {
                    ToggleLabelLayoutModelEnabled = LimitTemporarilyModelEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000000) != 0) {
                MutableLiveData<Boolean> CardStatusLayoutVisible = null;
                if (model != null) {
                    CardStatusLayoutVisible = model.extreDeliveryTypeVisible;
                }
                updateLiveDataRegistration(25, CardStatusLayoutVisible);

                if (CardStatusLayoutVisible != null) {
                    AmountLabelLayoutVisibleFlag = CardStatusLayoutVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000000) != 0) {
                MutableLiveData<String> LimitChangeValueModelText = null;
                if (model != null) {
                    LimitChangeValueModelText = model.cardholderNameText;
                }
                updateLiveDataRegistration(26, LimitChangeValueModelText);

                if (LimitChangeValueModelText != null) {
                    AvailableModelValue = LimitChangeValueModelText.getValue();
                }
            }
        }
        // Each view below is written only under the same mask that read its source above. A view
        // whose source was skipped keeps its current content.
        if ((dirtyFlags & 0x18100000) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, LoadingModelValue, null);
        }
        if ((dirtyFlags & 0x18000004) != 0) {
            TextViewBindings.setTextIfChanged(this.balanceText, CardStatusTextText);
        }
        // The included binding gets the productInfoState value here. Its own pending bindings run
        // at the end of this pass.
        if ((dirtyFlags & 0x18080000) != 0) {
            this.cardInfo.setViewModel(productInfo);
        }
        // Only a full rebind (bit 28) reaches this step. A pass started by setModel alone sets bit
        // 27 and does not re-apply the included binding's enabled and selected state.
        if ((dirtyFlags & 0x10000000) != 0) {
            this.cardInfo.applyEnabled();
            this.cardInfo.applySelected();
        }
        if ((dirtyFlags & 0x18010000) != 0) {
            TextViewBindings.setTextIfChanged(this.cardLabelText, CardLabelModelValue);
        }
        if ((dirtyFlags & 0x18400000) != 0) {
            TextViewBindings.setTextIfChanged(this.cardStatusText, CardStatusLayoutText5);
        }
        if ((dirtyFlags & 0x1a000000) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.cardStatusLayout, AmountLabelLayoutVisibleFlag);
        }
        if ((dirtyFlags & 0x18000800) != 0) {
            TextViewBindings.setTextIfChanged(this.cardHolderText, CardStatusModelValue);
        }
        if ((dirtyFlags & 0x18000008) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.cardHolderLayout, CardStatusLayoutModelVisibleFlag);
        }
        if ((dirtyFlags & 0x18000010) != 0) {
            TextViewBindings.setTextIfChanged(this.cardExpiryText, DateLayoutModelText);
        }
        if ((dirtyFlags & 0x18000080) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.cardExpiryLayout, ConfirmAutoLimitLayoutModelVisibleFlag);
        }
        if ((dirtyFlags & 0x18000000) != 0) {
            TextViewBindings.setTextIfChanged(this.cardNumberText, CardStatusLayoutText6);
        }
        if ((dirtyFlags & 0x18000001) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.cardNumberLayout, CardStatusLayoutModelVisible);
        }
        if ((dirtyFlags & 0x18000400) != 0) {
            TextViewBindings.setTextIfChanged(this.limitText, LimitValueModelText);
        }
        if ((dirtyFlags & 0x18000100) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.limitLayout, CardHolderChangedModelCardInfoSaveEnabled);
        }
        if ((dirtyFlags & 0x18008000) != 0) {
            TextViewBindings.setTextIfChanged(this.limitValueText, AvailableStateModelText);
        }
        if ((dirtyFlags & 0x18002000) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.limitValueLayout, AmountStateModelVisible);
        }
        if ((dirtyFlags & 0x18020000) != 0) {
            TextViewBindings.setTextIfChanged(this.availableText, NoteStateModelText);
        }
        if ((dirtyFlags & 0x19000000) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.availableLayout, ToggleLabelLayoutModelEnabled);
        }
        if ((dirtyFlags & 0x18001000) != 0) {
            TextViewBindings.setTextIfChanged(this.pendingText, AvailableStateModelValue);
        }
        if ((dirtyFlags & 0x18200000) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.pendingLayout, AvailableStateModelVisible);
        }
        if ((dirtyFlags & 0x18000200) != 0) {
            // amountText shows maxCreditLimit through the amount adapter, with the other two
            // arguments null.
            AmountBindingAdapter.setAmountText(this.amountText, AmountModelMaxCreditLimit, null, null);
        }
        if ((dirtyFlags & 0x18800000) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.amountLayout, CardStatusLayoutEnabled);
        }
        if ((dirtyFlags & 0x18004000) != 0) {
            // secondaryAmountText shows minCreditLimit through the same adapter, again with the
            // other two arguments null.
            AmountBindingAdapter.setAmountText(this.secondaryAmountText, LimitTextModelMinCreditLimit, null, null);
        }
        if ((dirtyFlags & 0x1c000000) != 0) {
            TextViewBindings.setTextIfChanged(this.footerText, AvailableModelValue);
        }
        if ((dirtyFlags & 0x18000002) != 0) {
            TextViewBindings.setTextIfChanged(this.dateText, ValueModelText);
        }
        // cardSchemeRequired drives both dateLayout visibility and the actionLayout label.
        // actionLayout's visibility comes separately from autoLimitIncreaseVisibleFlag.
        if ((dirtyFlags & 0x18040000) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.dateLayout, CardStatusModelRequired);
            this.actionLayout.setLabel(LimitTextModelApplyEnabled);
        }
        if ((dirtyFlags & 0x18000040) != 0) {
            TextViewBindings.setTextIfChanged(this.noteText, LimitTextModelValue);
        }
        if ((dirtyFlags & 0x18000020) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.actionLayout, LimitTextModelVisibleFlag);
        }
        // Runs the included binding after setViewModel earlier in this pass, so it binds the
        // product info passed in this same pass.
        executeBindingsOn(this.cardInfo);
    }

    /**
     * Stores the model in the inherited field and sets bit 27 (134217728), which every read mask
     * includes. The next pass therefore re-registers all 27 LiveData against the new model and
     * re-reads the brand description. notifyPropertyChanged reports the property change to
     * listeners, and requestRebind schedules the pass.
     */
    @Override
    public final void setModel(CardApplyFormState Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

}
