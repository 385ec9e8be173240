/*
 * Keeps the card-settings form views in step with a CardApplicationViewModel. Setting the view
 * model, a change in any of the seven LiveData reached through it, or invalidateAll each sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, re-registers the LiveData whose bits are set, reads their current values and pushes
 * them into the views. Three plain Boolean fields on the view model are not observed, and they
 * decide whether secondLabel shows, so that label is re-evaluated only when a model is set or
 * everything is rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.application.CardApplicationViewModel;
import app.creditcard.application2.ProductInfoResponse;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.banner.WalletBannerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import model4.SelectionItem;
import model4.ValueSelectionItem;

import java.util.List;

/**
 * Most bound views live in the CheckoutBinding base and are handed to its constructor; the fields
 * declared here are the remaining views this class updates itself.
 */
public final class CardSettingsBinding extends CheckoutBinding {
    /**
     * Maps view ids to slots 13 to 23 of the array that mapBindings fills; slots 0 to 12 are found
     * through the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296833, 13);
        sViewsWithIds.put(2131296554, 14);
        sViewsWithIds.put(2131296832, 15);
        sViewsWithIds.put(2131297871, 16);
        sViewsWithIds.put(2131297872, 17);
        sViewsWithIds.put(2131297868, 18);
        sViewsWithIds.put(2131297869, 19);
        sViewsWithIds.put(2131296843, 20);
        sViewsWithIds.put(2131296837, 21);
        sViewsWithIds.put(2131296834, 22);
        sViewsWithIds.put(2131297089, 23);
    }

    /**
     * Slot 0, the root; validation errors and the loading overlay are both applied to it.
     */
    public final FrameLayout mboundView0;

    /**
     * Slot 1; it only receives the "selectedMainTlAccount" validation key.
     */
    public final WalletLabelLayout additionalCardToggleOption;
    /**
     * Filled from slot 8; shows the value of getInternetShoppingAuthText(), which is registered as
     * field 0.
     */
    public final TextView mboundView3;
    /**
     * Slot 11; shows the label of the selectedCardSummary item, registered as field 1.
     */
    public final TextView accountSelectionLabel;
    /**
     * Slot 4; shows the card delivery address text, registered as field 2.
     */
    public final TextView cardDeliveryAddressView;
    /**
     * Slot 6; shows getEmailText(), registered as field 4.
     */
    public final TextView selectedAccountText;

    /**
     * Slot 2; it only receives the "selectedMainForeignAccount" validation key.
     */
    public final WalletLabelLayout selectedCardText;

    /**
     * Bits 1 to 64 mark LiveData fields 0 to 6, 128 marks a new view model and 256 a full rebind.
     * Higher bits appear only in executeBindings' local copy, where they record which branch a
     * derived value took. Reads and writes happen under this object's lock.
     */
    public long dirtyFlags;

    /**
     * mapBindings walks the view tree once and returns 24 slots, filled from tagged views and from
     * the ids in sViewsWithIds.
     */
    public CardSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private CardSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order; a slot holding
        // another view type fails at its cast.
        super(bindingComponent, root, (WalletBannerView) bindings[14],
                (WalletLabelLayout) bindings[3],
                (TextView) bindings[15],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[22],
                (TextView) bindings[12],
                (WalletLabelLayout) bindings[9],
                (TextView) bindings[21],
                (WalletLabelLayout) bindings[10],
                (WalletSwitchView) bindings[20],
                (WalletButton) bindings[23],
                (WalletLabelLayout) bindings[5],
                (WalletLabelLayout) bindings[7],
                (WalletLabelLayout) bindings[18],
                (PaymentMethodPickerView) bindings[19],
                (PaymentMethodPickerView) bindings[17]);
        // invalidateAll() at the end of the constructor replaces this with bit 256 alone. That bit is in every
        // mask f() tests on the stored flags, so the first pass binds every view.
        this.dirtyFlags = -1L;

        // Views that mapBindings found through their binding tags have those tags cleared once
        // they are captured.
        this.firstLabel.setTag(null);
        this.amountText.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        WalletLabelLayout walletLabelLayout = (WalletLabelLayout) bindings[1];
        this.additionalCardToggleOption = walletLabelLayout;
        walletLabelLayout.setTag(null);
        TextView textView0 = (TextView) bindings[11];
        this.accountSelectionLabel = textView0;
        textView0.setTag(null);
        WalletLabelLayout walletLabelLayout8 = (WalletLabelLayout) bindings[2];
        this.selectedCardText = walletLabelLayout8;
        walletLabelLayout8.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.cardDeliveryAddressView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.selectedAccountText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[8];
        this.mboundView3 = textView3;
        textView3.setTag(null);

        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Bit 128 is in the mask of every model-dependent section, so each one reruns and re-registers
     * its LiveData from the new model. A null model unregisters those fields and binds null texts
     * and false flags.
     */
    @Override
    public final void setViewModel(CardApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration. Only fieldId 0, which covers the whole value, marks a bit, and a
     * true result makes the base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle(fieldId);
            case 1:
                return onChangeAccount(fieldId);
            case 2:
                return onChangeDeliveryNote(fieldId);
            case 3:
                return onChangeCardInfo(fieldId);
            case 4:
                return onChangeShippingLabel(fieldId);
            case 5:
                return onChangeToggle(fieldId);
            // Field 6, the message queue's items, has no helper and sets bit 64 inline.
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Field 0, getInternetShoppingAuthText(), marks bit 1.
     */
    public final boolean onChangeTitle(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, selectedCardSummary, marks bit 2.
     */
    public final boolean onChangeAccount(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, getCardDeliveryAddressText(), marks bit 4.
     */
    public final boolean onChangeDeliveryNote(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, applicationResult, marks bit 8.
     */
    public final boolean onChangeCardInfo(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, getEmailText(), marks bit 16.
     */
    public final boolean onChangeShippingLabel(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5, the loading LiveData, marks bit 32.
     */
    public final boolean onChangeToggle(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set, including right after construction, because invalidateAll leaves
     * bit 256.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs, so pending field bits are dropped; nothing is lost, since 256 is in
     * every section's mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them in one locked step means a change that arrives mid-pass
        // sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardApplicationViewModel cardApplicationViewModel = this.mViewModel;
        String selectedAccountTitle;
        String selectedAccountLabel;
        String deliveryAddressText;
        String productInfoText;
        boolean hasForeignAccount;
        String internetDescription;
        Boolean isSavingsAccountToggled;
        List validation;
        // 0x1ff covers bits 1 through 256; when none is set, every input keeps the default
        // assigned in the else branch.
        if ((dirtyFlags & 0x1ffL) != 0L) {

            // Each block runs when its own bit, 128 or 256 is set: 0x181 is 256 + 128 + 1.
            // Re-registering gives field 0 the LiveData of the current model, so swapping models
            // moves the observation.
            if ((dirtyFlags & 0x181L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleData = cardApplicationViewModel != null ? cardApplicationViewModel.getInternetShoppingAuthText() : null;
                updateLiveDataRegistration(0, titleData);
                selectedAccountTitle = titleData != null ? titleData.getValue() : null;
            } else {
                selectedAccountTitle = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                // Raw LiveData; its value must be a ValueSelectionItem or null, or the cast
                // throws.
                androidx.lifecycle.MutableLiveData accountItem = cardApplicationViewModel != null ? cardApplicationViewModel.selectedCardSummary : null;
                updateLiveDataRegistration(1, accountItem);
                SelectionItem selectedValueItem = accountItem != null ? (ValueSelectionItem) accountItem.getValue() : null;
                selectedAccountLabel = selectedValueItem != null ? selectedValueItem.getLabel() : null;
            } else {
                selectedAccountLabel = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> deliveryAddressLabel = cardApplicationViewModel != null ? cardApplicationViewModel.getCardDeliveryAddressText() : null;
                updateLiveDataRegistration(2, deliveryAddressLabel);
                deliveryAddressText = deliveryAddressLabel != null ? deliveryAddressLabel.getValue() : null;
            } else {
                deliveryAddressText = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                // Raw LiveData; its value must be a ProductInfoResponse or null, or the cast
                // throws.
                androidx.lifecycle.MutableLiveData cardInfoData = cardApplicationViewModel != null ? cardApplicationViewModel.applicationResult : null;
                updateLiveDataRegistration(3, cardInfoData);
                ProductInfoResponse productInfoResponse = cardInfoData != null ? (ProductInfoResponse) cardInfoData.getValue() : null;
                productInfoText = productInfoResponse != null ? productInfoResponse.getInformationText() : null;
            } else {
                productInfoText = null;
            }
            // foreignAccountFlag is a plain field, not LiveData, so it is read only on a new model
            // or a full rebind (0x180).
            long accountFlags = dirtyFlags & 0x180L;
            if (accountFlags != 0L) {
                Boolean isForeignAccountToggled;
                if (cardApplicationViewModel != null) {
                    Boolean toggled = cardApplicationViewModel.foreignAccountFlag;
                    // A null flag counts as false.
                    isForeignAccountToggled = toggled != null && toggled;
                } else {
                    isForeignAccountToggled = null;
                }
                hasForeignAccount = ViewDataBinding.safeUnbox(isForeignAccountToggled);
                if (accountFlags != 0L) {
                    // Records the branch in the local copy: 0x400 when the foreign flag is true
                    // and 0x200 otherwise; only 0x200 leads to cardRequired being read.
                    dirtyFlags = hasForeignAccount ? dirtyFlags | 0x400L : dirtyFlags | 0x200L;
                }
            } else {
                hasForeignAccount = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> authLabel = cardApplicationViewModel != null ? cardApplicationViewModel.getEmailText() : null;
                updateLiveDataRegistration(4, authLabel);
                internetDescription = authLabel != null ? authLabel.getValue() : null;
            } else {
                internetDescription = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                // Reads the model's loading LiveData, field 5; its Boolean, possibly null, goes to
                // the loading overlay.
                androidx.lifecycle.MutableLiveData<Boolean> isLoading = cardApplicationViewModel != null ? cardApplicationViewModel.loading : null;
                updateLiveDataRegistration(5, isLoading);
                isSavingsAccountToggled = isLoading != null ? isLoading.getValue() : null;
            } else {
                isSavingsAccountToggled = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                // Field 6 is the message queue's items list, which feeds the validation error
                // display.
                androidx.lifecycle.MutableLiveData<List<BindingItem>> cardValidation = cardApplicationViewModel != null ? cardApplicationViewModel.messageQueue.items : null;
                updateLiveDataRegistration(6, cardValidation);
                validation = cardValidation != null ? cardValidation.getValue() : null;
            } else {
                validation = null;
            }
        } else {
            selectedAccountTitle = null;
            selectedAccountLabel = null;
            deliveryAddressText = null;
            hasForeignAccount = false;
            productInfoText = null;
            internetDescription = null;
            validation = null;
            isSavingsAccountToggled = null;
        }
        boolean hasCardSelection;
        // Set only by the branch above when foreignAccountFlag is false; a null cardRequired
        // unboxes to false.
        if ((dirtyFlags & 0x200L) != 0L) {

            hasCardSelection = ViewDataBinding.safeUnbox(cardApplicationViewModel != null ? cardApplicationViewModel.cardRequired : null);
        } else {
            hasCardSelection = false;
        }
        long selectionFlags = dirtyFlags & 0x180L;
        if (selectionFlags != 0L) {

            // A true foreign flag forces a selection without cardRequired being read. Example:
            // foreign flag false and cardRequired true give hasCardSelection true, so 0x1000 is
            // set.
            if (hasForeignAccount) {
                hasCardSelection = true;
            }
            if (selectionFlags != 0L) {
                // 0x800 is set only when neither earlier flag is true, and only then is
                // tlAccountFlag read.
                dirtyFlags = hasCardSelection ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
            }
        } else {
            hasCardSelection = false;
        }
        boolean hasSavingsAccount;
        if ((dirtyFlags & 0x800L) != 0L) {

            Boolean savingsToggled;
            if (cardApplicationViewModel != null) {
                Boolean toggled = cardApplicationViewModel.tlAccountFlag;
                savingsToggled = toggled != null && toggled;
            } else {
                savingsToggled = null;
            }
            hasSavingsAccount = ViewDataBinding.safeUnbox(savingsToggled);
        } else {
            hasSavingsAccount = false;
        }
        long visibilityFlags = dirtyFlags & 0x180L;
        int accountToggleVisibility;
        // Example: with foreignAccountFlag, cardRequired and tlAccountFlag all false or null,
        // noSelection is true and secondLabel becomes VISIBLE; any one of them true gives GONE.
        if (visibilityFlags != 0L) {

            // The label is shown only while none of the options is selected.
            boolean noSelection = !(hasCardSelection ? true : hasSavingsAccount);
            if (visibilityFlags != 0L) {
                dirtyFlags = noSelection ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
            }
            accountToggleVisibility = noSelection ? View.VISIBLE : View.GONE;
        } else {
            // This default is never applied, because the setVisibility call below needs the same
            // 0x180 bits.
            accountToggleVisibility = 0;
        }
        // Bit 256 is set only by invalidateAll, so these constant keys are attached once per full
        // rebind, not on each change.
        if ((dirtyFlags & 0x100L) != 0L) {

            ValidationBindings.setValidationKey(this.firstLabel, "cardDeliveryAddress");
            ValidationBindings.setValidationKey(this.thirdLabel, "selectedCardPreferenceValidationKey");
            ValidationBindings.setValidationKey(this.fourthLabel, "emailModel");
            ValidationBindings.setValidationKey(this.fifthLabel, "internetShoppingAuth");
            ValidationBindings.setValidationKey(this.additionalCardToggleOption, "selectedMainTlAccount");
            ValidationBindings.setValidationKey(this.selectedCardText, "selectedMainForeignAccount");

        }
        // Each view update below uses the same mask as the block that computed its value, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x188L) != 0L) {

            TextViewBindings.setTextIfChanged(this.amountText, productInfoText);
        }
        if ((dirtyFlags & 0x180L) != 0L) {

            this.secondLabel.setVisibility(accountToggleVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {


            // A null list is passed when the model or the items LiveData is null.
            ValidationBindings.showValidationErrors(this.mboundView0, validation);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {

            // The loading value may be null; the third argument is always null here.
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, isSavingsAccountToggled, null);
        }
        if ((dirtyFlags & 0x182L) != 0L) {

            TextViewBindings.setTextIfChanged(this.accountSelectionLabel, selectedAccountLabel);
        }
        if ((dirtyFlags & 0x184L) != 0L) {

            TextViewBindings.setTextIfChanged(this.cardDeliveryAddressView, deliveryAddressText);
        }
        if ((dirtyFlags & 0x190L) != 0L) {

            TextViewBindings.setTextIfChanged(this.selectedAccountText, internetDescription);
        }
        if ((dirtyFlags & 0x181L) != 0L) {

            TextViewBindings.setTextIfChanged(this.mboundView3, selectedAccountTitle);
        }
    }
}
