/*
 * Shows or hides twenty option rows and a loading overlay on a layout, driven by two bound view
 * models. Setters and the loading LiveData callback record what changed as bits in dirtyFlags (1
 * loading value, 2 summary model, 4 profile model, 8 full invalidate) and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock and redoes only the affected
 * work. Bits 1, 2 or 8 refresh the overlay from the summary model's loading state. Bits 4 or 8 set
 * each row's visibility from whether its CardService constant is in the profile model's
 * pendingRequests.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import card.CardService;
import installment2.InterAppLauncher;
import app.viewmodel3.BaseViewModel2;

public final class CardOptionsBinding extends ProfileInfoBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 8.
     */
    public long dirtyFlags = -1;
    /**
     * The layout's top FrameLayout, taken from slot 0 of the mapped views; it is the view that
     * receives the loading overlay.
     */
    public final FrameLayout root;

    public CardOptionsBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the inflated tree and collects the 21 tagged views into an array: slot
        // 0 is the root and slots 1 to 20 are the TextViews handed to the superclass.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 21, null, null));
    }

    private CardOptionsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The slots are not in ascending order because each must land in the matching superclass
        // parameter; swapping two indices would still compile but bind the wrong TextView.
        super(_bindingComponent, _root, (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[9]);
        // Each view's binding tag is cleared once the view is captured, so the tags used by
        // mapBindings do not remain on the views.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        this.text15.setTag(null);
        this.text16.setTag(null);
        this.text17.setTag(null);
        this.text18.setTag(null);
        this.text19.setTag(null);
        this.text20.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(_root);
        // Sets dirtyFlags to 8, which meets both masks 11 and 12 in executeBindings, so the first
        // pass applies the overlay and all visibilities together.
        invalidateAll();
    }

    @Override
    public final void setProfileViewModel(InterAppLauncher interAppLauncher) {
        this.profileViewModel = interAppLauncher;
        // This lock is the one executeBindings takes, so a bit set here is either seen by the
        // running snapshot or kept for the next pass, never cleared unseen.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean hasVirtualCardCreation;
        boolean hasUpdateBillDay;
        boolean hasMasterpass;
        boolean hasCardAuthorization;
        boolean hasOtherOptions;
        boolean hasCardPassword;
        boolean hasPostponementExtre;
        boolean hasCreditCardPayment;
        boolean hasCardDetail;
        boolean hasPostponementOrderList;
        boolean hasExpenses;
        boolean hasCreditLimitChange;
        boolean hasDebitLimitInfo;
        boolean hasLimitApplicationTracking;
        boolean hasDeliveryAddressChange;
        boolean hasVirtualLimitSet;
        boolean hasRensaVo;
        boolean hasSupplementaryContactInfo;
        boolean hasPaymentDelay;
        boolean hasVirtualLimitReset;
        // Visibility values: 0 is VISIBLE, 8 is GONE
        int masterpassVisibility;
        int creditCardPaymentVisibility;
        int cardDetailVisibility;
        int virtualCardCreationVisibility;
        int otherOptionsVisibility;
        int updateBillDayVisibility;
        int cardAuthorizationVisibility;
        int cardPasswordVisibility;
        int postponementExtreVisibility;
        int postponementOrderListVisibility;
        int expensesVisibility;
        int creditLimitChangeVisibility;
        int debitLimitInfoVisibility;
        int limitApplicationTrackingVisibility;
        int deliveryAddressChangeVisibility;
        int virtualLimitSetVisibility;
        int rensaVoVisibility;
        int supplementaryContactInfoVisibility;
        int paymentDelayVisibility;
        int virtualLimitResetVisibility;
        long flags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = null;
        // Copying the fields into locals keeps the whole pass on one pair of models even if a
        // setter replaces them meanwhile.
        BaseViewModel2 summaryViewModel = this.summaryViewModel;
        InterAppLauncher interAppLauncher = this.profileViewModel;
        // Mask 11 is bits 1, 2 and 8: the loading value changed, the summary model was replaced,
        // or everything was invalidated. A lone profile change, flags 4, gives 4 & 11 = 0 and
        // skips this block.
        if ((flags & 11) != 0) {
            MutableLiveData<Boolean> loadingState = summaryViewModel != null ? summaryViewModel.getLoadingState() : null;
            // Registers the observer under local field id 0, the id onFieldChange routes to the
            // loading handler. A null argument drops any earlier registration, so replacing the
            // summary model detaches the old LiveData.
            updateLiveDataRegistration(0, loadingState);
            if (loadingState != null) {
                // isLoading stays null when the summary model or its LiveData is null, or when the
                // LiveData holds no value yet.
                isLoading = loadingState.getValue();
            }
        }
        // Mask 12 is bits 4 and 8: the profile model was replaced or everything was invalidated.
        if ((flags & 12) != 0) {
            if (interAppLauncher != null) {
                hasMasterpass = interAppLauncher.pendingRequests.contains(CardService.MASTERPASS);
                hasCreditCardPayment = interAppLauncher.pendingRequests.contains(CardService.CREDIT_CARD_PAYMENT);
                hasCardDetail = interAppLauncher.pendingRequests.contains(CardService.CARD_DETAIL);
                hasVirtualCardCreation = interAppLauncher.pendingRequests.contains(CardService.VIRTUAL_CARD_CREATION);
                hasOtherOptions = interAppLauncher.pendingRequests.contains(CardService.OTHER_OPTIONS);
                hasUpdateBillDay = interAppLauncher.pendingRequests.contains(CardService.UPDATE_BILL_DAY);
                hasCardAuthorization = interAppLauncher.pendingRequests.contains(CardService.CARD_AUTHORIZATION_AND_ORDER);
                hasCardPassword = interAppLauncher.pendingRequests.contains(CardService.CARD_PASSWORD);
                hasPostponementExtre = interAppLauncher.pendingRequests.contains(CardService.POSTPONEMENT_EXTRE);
                hasPostponementOrderList = interAppLauncher.pendingRequests.contains(CardService.POSTPONEMENT_ORDER_LIST);
                hasExpenses = interAppLauncher.pendingRequests.contains(CardService.EXPENSES);
                hasCreditLimitChange = interAppLauncher.pendingRequests.contains(CardService.CREDIT_CARD_LIMIT_CHANGE);
                hasDebitLimitInfo = interAppLauncher.pendingRequests.contains(CardService.DEBIT_CARD_LIMIT_INFO);
                hasLimitApplicationTracking = interAppLauncher.pendingRequests.contains(CardService.CREDIT_CARD_LIMIT_APPLICATION_TRACKING);
                hasDeliveryAddressChange = interAppLauncher.pendingRequests.contains(CardService.DELIVERY_ADDRESS_CHANGE);
                hasVirtualLimitSet = interAppLauncher.pendingRequests.contains(CardService.VIRTUAL_CARD_LIMIT_SET);
                hasRensaVo = interAppLauncher.pendingRequests.contains(CardService.PLATFORM_PAYMENT);
                hasSupplementaryContactInfo = interAppLauncher.pendingRequests.contains(CardService.SUPPLEMENTARY_CARD_CONTACT_INFO);
                hasPaymentDelay = interAppLauncher.pendingRequests.contains(CardService.CREDIT_CARD_PAYMENT_DELAY_AND_INSTALLMENTS);
                hasVirtualLimitReset = interAppLauncher.pendingRequests.contains(CardService.VIRTUAL_CARD_LIMIT_RESET);
            } else {
                // With no profile model every option counts as absent, so all twenty rows end up
                // GONE.
                hasVirtualCardCreation = false;
                hasUpdateBillDay = false;
                hasMasterpass = false;
                hasCardAuthorization = false;
                hasOtherOptions = false;
                hasCardPassword = false;
                hasPostponementExtre = false;
                hasCreditCardPayment = false;
                hasCardDetail = false;
                hasPostponementOrderList = false;
                hasExpenses = false;
                hasCreditLimitChange = false;
                hasDebitLimitInfo = false;
                hasLimitApplicationTracking = false;
                hasDeliveryAddressChange = false;
                hasVirtualLimitSet = false;
                hasRensaVo = false;
                hasSupplementaryContactInfo = false;
                hasPaymentDelay = false;
                hasVirtualLimitReset = false;
            }
            if ((flags & 12) != 0) {
                flags = hasMasterpass ? flags | 34359738368L : flags | 17179869184L;
            }
            if ((flags & 12) != 0) {
                flags = hasCreditCardPayment ? flags | 2097152 : flags | 1048576;
            }
            if ((flags & 12) != 0) {
                flags = hasCardDetail ? flags | 32768 : flags | 16384;
            }
            if ((flags & 12) != 0) {
                flags = hasVirtualCardCreation ? flags | 137438953472L : flags | 68719476736L;
            }
            if ((flags & 12) != 0) {
                flags = hasOtherOptions ? flags | 536870912 : flags | 268435456;
            }
            if ((flags & 12) != 0) {
                flags = hasUpdateBillDay ? flags | 128 : flags | 64;
            }
            if ((flags & 12) != 0) {
                flags = hasCardAuthorization ? flags | 524288 : flags | 262144;
            }
            if ((flags & 12) != 0) {
                flags = hasCardPassword ? flags | 2147483648L : flags | 1073741824;
            }
            if ((flags & 12) != 0) {
                flags = hasPostponementExtre ? flags | 33554432 : flags | 16777216;
            }
            if ((flags & 12) != 0) {
                flags = hasPostponementOrderList ? flags | 131072 : flags | 65536;
            }
            if ((flags & 12) != 0) {
                flags = hasExpenses ? flags | 134217728 : flags | 67108864;
            }
            if ((flags & 12) != 0) {
                flags = hasCreditLimitChange ? flags | 32 : flags | 16;
            }
            if ((flags & 12) != 0) {
                flags = hasDebitLimitInfo ? flags | 512 : flags | 256;
            }
            if ((flags & 12) != 0) {
                flags = hasLimitApplicationTracking ? flags | 8388608 : flags | 4194304;
            }
            if ((flags & 12) != 0) {
                flags = hasDeliveryAddressChange ? flags | 2048 : flags | 1024;
            }
            if ((flags & 12) != 0) {
                flags = hasVirtualLimitSet ? flags | 8192 : flags | 4096;
            }
            if ((flags & 12) != 0) {
                flags = hasRensaVo ? flags | 2199023255552L : flags | 1099511627776L;
            }
            if ((flags & 12) != 0) {
                flags = hasSupplementaryContactInfo ? flags | 8796093022208L : flags | 4398046511104L;
            }
            if ((flags & 12) != 0) {
                flags = hasPaymentDelay ? flags | 8589934592L : flags | 4294967296L;
            }
            if ((flags & 12) != 0) {
                flags = hasVirtualLimitReset ? flags | 549755813888L : flags | 274877906944L;
            }
            // A row is VISIBLE only when its CardService constant is in pendingRequests. For
            // example, a set holding only CARD_DETAIL makes cardDetailVisibility 0 and the other
            // nineteen values 8.
            masterpassVisibility = hasMasterpass ? View.VISIBLE : View.GONE;
            creditCardPaymentVisibility = hasCreditCardPayment ? View.VISIBLE : View.GONE;
            cardDetailVisibility = hasCardDetail ? View.VISIBLE : View.GONE;
            virtualCardCreationVisibility = hasVirtualCardCreation ? View.VISIBLE : View.GONE;
            otherOptionsVisibility = hasOtherOptions ? View.VISIBLE : View.GONE;
            updateBillDayVisibility = hasUpdateBillDay ? View.VISIBLE : View.GONE;
            cardAuthorizationVisibility = hasCardAuthorization ? View.VISIBLE : View.GONE;
            cardPasswordVisibility = hasCardPassword ? View.VISIBLE : View.GONE;
            postponementExtreVisibility = hasPostponementExtre ? View.VISIBLE : View.GONE;
            postponementOrderListVisibility = hasPostponementOrderList ? View.VISIBLE : View.GONE;
            expensesVisibility = hasExpenses ? View.VISIBLE : View.GONE;
            creditLimitChangeVisibility = hasCreditLimitChange ? View.VISIBLE : View.GONE;
            debitLimitInfoVisibility = hasDebitLimitInfo ? View.VISIBLE : View.GONE;
            limitApplicationTrackingVisibility = hasLimitApplicationTracking ? View.VISIBLE : View.GONE;
            deliveryAddressChangeVisibility = hasDeliveryAddressChange ? View.VISIBLE : View.GONE;
            virtualLimitSetVisibility = hasVirtualLimitSet ? View.VISIBLE : View.GONE;
            rensaVoVisibility = hasRensaVo ? View.VISIBLE : View.GONE;
            supplementaryContactInfoVisibility = hasSupplementaryContactInfo ? View.VISIBLE : View.GONE;
            paymentDelayVisibility = hasPaymentDelay ? View.VISIBLE : View.GONE;
            virtualLimitResetVisibility = hasVirtualLimitReset ? View.VISIBLE : View.GONE;
        } else {
            // These zeros only give every variable a definite value. The setVisibility block below
            // runs under the same mask 12, so when this branch is taken they are never applied.
            otherOptionsVisibility = 0;
            masterpassVisibility = 0;
            creditCardPaymentVisibility = 0;
            cardDetailVisibility = 0;
            virtualCardCreationVisibility = 0;
            updateBillDayVisibility = 0;
            cardAuthorizationVisibility = 0;
            cardPasswordVisibility = 0;
            postponementExtreVisibility = 0;
            postponementOrderListVisibility = 0;
            expensesVisibility = 0;
            creditLimitChangeVisibility = 0;
            debitLimitInfoVisibility = 0;
            limitApplicationTrackingVisibility = 0;
            deliveryAddressChangeVisibility = 0;
            virtualLimitSetVisibility = 0;
            rensaVoVisibility = 0;
            supplementaryContactInfoVisibility = 0;
            paymentDelayVisibility = 0;
            virtualLimitResetVisibility = 0;
        }
        // Each TextView takes the visibility of exactly one option, for example text1 card
        // authorization and text2 card detail. The pairing follows this list, not the order of the
        // variables above, so check it when adding or moving a row.
        if ((flags & 12) != 0) {
            this.text1.setVisibility(cardAuthorizationVisibility);
            this.text2.setVisibility(cardDetailVisibility);
            this.text3.setVisibility(cardPasswordVisibility);
            this.text4.setVisibility(limitApplicationTrackingVisibility);
            this.text5.setVisibility(creditLimitChangeVisibility);
            this.text6.setVisibility(creditCardPaymentVisibility);
            this.text7.setVisibility(paymentDelayVisibility);
            this.text8.setVisibility(debitLimitInfoVisibility);
            this.text9.setVisibility(deliveryAddressChangeVisibility);
            this.text10.setVisibility(expensesVisibility);
            this.text11.setVisibility(masterpassVisibility);
            this.text12.setVisibility(otherOptionsVisibility);
            this.text13.setVisibility(rensaVoVisibility);
            this.text14.setVisibility(postponementExtreVisibility);
            this.text15.setVisibility(postponementOrderListVisibility);
            this.text16.setVisibility(supplementaryContactInfoVisibility);
            this.text17.setVisibility(updateBillDayVisibility);
            this.text18.setVisibility(virtualCardCreationVisibility);
            this.text19.setVisibility(virtualLimitResetVisibility);
            this.text20.setVisibility(virtualLimitSetVisibility);
        }
        if ((flags & 11) != 0) {
            // Runs whenever mask 11 matched, even when isLoading is null, so the helper is also
            // called after the summary model or its value is cleared.
            LoadingOverlays.updateLoadingOverlay(this.root, isLoading, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSummaryViewModelLoadingState((MutableLiveData<Boolean>) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to fieldId 0, a change of the LiveData's value. It marks bit 1 and returns true
     * so the base class schedules a rebind, and that pass refreshes only the overlay.
     */
    private boolean onChangeSummaryViewModelLoadingState(MutableLiveData<Boolean> loadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setSummaryViewModel(BaseViewModel2 baseViewModel2) {
        this.summaryViewModel = baseViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
