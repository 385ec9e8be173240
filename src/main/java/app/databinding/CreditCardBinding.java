/*
 * Binds a card payment form to a CardPaymentViewModel in both directions. Six LiveData values from
 * the view model are observed and pushed into the input views, the tab layout, a loading overlay,
 * validation messages and two visibility switches, while three inverse listeners write the two
 * text inputs and the selected tab back into the same LiveData. Each observed change sets one bit
 * in mDirtyFlags, and executeBindings later takes and clears those bits under the object lock,
 * refreshing only the view groups whose mask matches. Bit 0x80, set by the constructor's
 * invalidateAll, wires the listeners once, and a tap on submitButton ends in onPositionClicked
 * calling submitCardPayment.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.TabBindings;
import app.binding.view.TabSelectionListener;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.payment.viewmodel.CardPaymentViewModel;
import app.ui.listeners.ClickListener;
import app.util5.CommonUtilities;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.CreditCardNumberInputView;
import io.codevo.wallet.common.view.input.DataBindingTextListener;
import io.codevo.wallet.common.view.input.TextBinding;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

import java.util.List;

/**
 * Implements PositionClickCallback so that it can pass itself as the callback of mCallback1.
 */
public final class CreditCardBinding extends app.databinding.CardInputBinding implements ClickListener.PositionClickCallback {
    // Inverse Binding Event Handlers
    public final InverseBindingListener cardNumberInputinputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = cardNumberInput.getText().toString();
            CardPaymentViewModel viewModel = CreditCardBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> cardNumber = viewModel.getCardLastDigits();
                if (cardNumber != null) {
                    cardNumber.setValue(value);
                }
            }
        }
    };
    /**
     * Same round trip for cardHolderEdit: its text goes into getCardPassword, and the resulting
     * change marks bit 0x2.
     */
    public final InverseBindingListener cardHolderEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindings.getTextString(cardHolderEdit);
            CardPaymentViewModel viewModel = CreditCardBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> password = viewModel.getCardPassword();
                if (password != null) {
                    password.setValue(value);
                }
            }
        }
    };
    /**
     * Writes the selected tab position into paymentTypeIndex; the change marks bit 0x8, which also
     * recomputes the maximum length of cardHolderEdit.
     */
    public final InverseBindingListener tabLayoutselectedTabAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer value = tabLayout.getSelectedTabPosition();
            CardPaymentViewModel viewModel = CreditCardBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Integer> selectedTab = viewModel.paymentTypeIndex;
                if (selectedTab != null) {
                    selectedTab.setValue(value);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.cardFieldsVisible
        flag 3 (0x8L): viewModel.selectedTab
        flag 4 (0x10L): viewModel.cardNumber
        flag 5 (0x20L): viewModel.messageQueue.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
    flag mapping end*/
    // views
    public final FrameLayout mboundView1;
    /**
     * Shown according to cardFieldsVisible.
     */
    public final LinearLayout mboundView2;
    public final WalletLabelLayout pryCardNo;
    public final WalletLabelLayout pryCvv;
    /**
     * Given the negation of cardFieldsVisible, so it follows the opposite state of mboundView2.
     */
    public final WalletLabelLayout switchCtr1;
    // listeners
    public final ClickListener mCallback1;

    /**
     * Maps the ten tagged views under root into an array indexed 0 to 9, then hands it to the
     * private constructor, which casts each slot.
     */
    public CreditCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    /**
     * The four views passed to super become cardNumberInput, submitButton, cardHolderEdit and
     * tabLayout; slot 0 is the root ScrollView, which is not kept in a field.
     */
    private CreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (CreditCardNumberInputView) bindings[5]
            , (WalletButton) bindings[9]
            , (EditText) bindings[7]
            , (WalletTabLayout) bindings[3]
            );
        this.cardNumberInput.setTag(null);
        this.submitButton.setTag(null);
        this.cardHolderEdit.setTag(null);
        this.tabLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pryCardNo = (WalletLabelLayout) bindings[4];
        this.pryCardNo.setTag(null);
        this.pryCvv = (WalletLabelLayout) bindings[6];
        this.pryCvv.setTag(null);
        this.switchCtr1 = (WalletLabelLayout) bindings[8];
        this.switchCtr1.setTag(null);
        // Ties root to this binding so the binding can be looked up again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting value with 0x80 and requests the first pass, which
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the card number group dirty; any other id returns false, meaning the
     * change is not handled.
     */
    public final boolean onCardNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the text of cardHolderEdit on the next pass.
     */
    public final boolean onPasswordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes the loading overlay on mboundView1.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes both the selected tab and the maximum length of cardHolderEdit.
     */
    public final boolean onSelectedTabChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the visibility of mboundView2 and switchCtr1 together.
     */
    public final boolean onCardFieldsVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClicked(int sourceId) {
        // Reads the field once into a local, so the null check and the call see the same object;
        // with no view model the tap does nothing.
        CardPaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitCardPayment();
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardPaymentViewModel viewModel = this.viewModel;
        Boolean loading;
        Boolean cardFieldsVisible;
        boolean cardFieldsHidden;
        String cardNumber;
        List<BindingItem> validationItems;
        Integer selectedTab;
        String password;
        int passwordLength;

        // 0xff covers all eight mapped flags; when none is set no LiveData is read and every value
        // keeps its default.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each mask joins one value's bit with 0x40 (new view model) and 0x80 (initial
            // binding): 0xc1 is 0x80 | 0x40 | 0x1, so loading is reread after a loading change, a
            // new view model or invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData = viewModel != null ? viewModel.loading : null;
                // Registering slot 0 observes this LiveData in place of any earlier one, so its
                // later changes reach onFieldChange with localFieldId 0; with a null view model
                // the slot is cleared.
                updateLiveDataRegistration(0, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> passwordData = viewModel != null ? viewModel.getCardPassword() : null;
                updateLiveDataRegistration(1, passwordData);
                password = passwordData != null ? passwordData.getValue() : null;
            } else {
                password = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> cardFieldsData = viewModel != null ? viewModel.getValidationWithCardNo() : null;
                updateLiveDataRegistration(2, cardFieldsData);
                cardFieldsVisible = cardFieldsData != null ? cardFieldsData.getValue() : null;
                // safeUnbox turns null into false, so a missing value counts as not visible: null
                // or false both give cardFieldsHidden true.
                cardFieldsHidden = !ViewDataBinding.safeUnbox(cardFieldsVisible);
            } else {
                cardFieldsVisible = null;
                cardFieldsHidden = false;
            }
            long tabFlags = dirtyFlags & 0xc8L;
            if (tabFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> selectedTabData = viewModel != null ? viewModel.paymentTypeIndex : null;
                updateLiveDataRegistration(3, selectedTabData);
                selectedTab = selectedTabData != null ? selectedTabData.getValue() : null;
                // A null index unboxes to 0, so with no value the first tab is assumed; an index
                // of 2 gives firstTab false and a length of 4.
                boolean firstTab = ViewDataBinding.safeUnbox(selectedTab) == 0;
                if (tabFlags != 0L) {
                    dirtyFlags |= firstTab ? 0x200L : 0x100L;
                }
                // the first tab allows six characters, the others four
                passwordLength = firstTab ? 6 : 4;
            } else {
                selectedTab = null;
                // When the tab group is clean passwordLength stays 0, but it is applied only under
                // the same mask, so that 0 never reaches the view.
                passwordLength = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> cardNumberData = viewModel != null ? viewModel.getCardLastDigits() : null;
                updateLiveDataRegistration(4, cardNumberData);
                cardNumber = cardNumberData != null ? cardNumberData.getValue() : null;
            } else {
                cardNumber = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> validationData = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(5, validationData);
                // The list is passed to showValidationErrors as it is, null included.
                validationItems = validationData != null ? validationData.getValue() : null;
            } else {
                validationItems = null;
            }
        } else {
            validationItems = null;
            loading = null;
            cardNumber = null;
            passwordLength = 0;
            password = null;
            selectedTab = null;
            cardFieldsVisible = null;
            cardFieldsHidden = false;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0L) {
            CommonUtilities.applyLastFourMasked(this.cardNumberInput, Boolean.FALSE);
            this.cardNumberInput.setOnTextChangedListener(new DataBindingTextListener(cardNumberInputinputAttrChanged));
            this.submitButton.setOnClickListener(mCallback1);
            TextViewBindings.setTextWatcher(this.cardHolderEdit, cardHolderEditandroidTextAttrChanged);
            this.tabLayout.addOnTabSelectedListener(new TabSelectionListener(tabLayoutselectedTabAttrChanged));
            ValidationBindings.setValidationKey(this.pryCardNo, "cardLastDigits");
            ValidationBindings.setValidationKey(this.pryCvv, "cardPassword");
        }
        // View updates run after all values are read, each under the same mask as its value, so a
        // value left null by a clean group is never written to a view.
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextBinding.setTextIfChanged(this.cardNumberInput, cardNumber);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindings.setMaxLength(this.cardHolderEdit, passwordLength);
            TabBindings.selectTab(this.tabLayout, selectedTab);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindings.setTextIfChanged(this.cardHolderEdit, password);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            ValidationBindings.showValidationErrors(this.mboundView1, validationItems);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView1, loading, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // mboundView2 takes cardFieldsVisible and switchCtr1 takes cardFieldsHidden, its
            // negation computed above.
            VisibilityBindings.setVisibleIfTrue(this.mboundView2, cardFieldsVisible);
            VisibilityBindings.setVisibleIfTrue(this.switchCtr1, cardFieldsHidden);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onPasswordChanged(fieldId);
            case 2 :
                return onCardFieldsVisibleChanged(fieldId);
            case 3 :
                return onSelectedTabChanged(fieldId);
            case 4 :
                return onCardNumberChanged(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(CardPaymentViewModel viewModel) {
        // Bit 0x40 is in every group mask, so a new view model makes the next pass reread and
        // re-register all six LiveData values; the inverse listeners read the field directly and
        // use the new one at once.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's property listeners under id 190 before scheduling the rebind.
        notifyPropertyChanged(190);
        requestRebind();
    }
}
