/*
 * Binds a credit card entry form to a CardInfoViewModel in both directions. Six LiveData fields
 * feed the CVV field, the card number input, the installment-dependent visibility, the validation
 * errors, a loading overlay and an included summary header, while two inverse listeners write
 * typed text back into the cvv and card number LiveData. Setters and LiveData callbacks set bits
 * in dirtyFlags and request a rebind; executeBindings then swaps the bits out under the lock and
 * touches only the views whose mask matches. Bits 0x1 to 0x20 mark the cvv, isInstallment, card
 * number, loading, error list and bankLive fields in registration slots 0 to 5, bit 0x40 marks a
 * new view model and bit 0x80 a full refresh. The included summary binding is run, invalidated and
 * given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import card.application.CardApplicationRequest;
import app.payment2.CardInfoViewModel;
import app.ui.listeners.ClickListener;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.DataBindingTextListener;
import io.codevo.wallet.common.view.input.FreeCreditCardInputView;
import io.codevo.wallet.common.view.input.SegmentedInputView;
import io.codevo.wallet.common.view.input.TextBinding;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class CreditCardFormBinding extends CardInputBinding2 implements ClickListener.PositionClickCallback {
    // Writes the edited CVV text back into the view model.
    public final InverseBindingListener cvvTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // cardInputField is the CVV field, since its layout carries the validation key "cvv".
            // Nothing is written if the form or its LiveData is null.
            final CardInputBinding2 binding = CreditCardFormBinding.this;
            final String text = TextViewBindings.getTextString(binding.cardInputField);
            final CardInfoViewModel cardForm = binding.form;
            if (cardForm != null) {
                final MutableLiveData cvv = cardForm.getCvv();
                if (cvv != null) {
                    cvv.setValue(text);
                }
            }
        }
    };
    // Writes the edited card number back into the view model.
    public final InverseBindingListener cardNumberTextWatcher = new InverseBindingListener() {
        // Wired to webView in the first binding pass through a DataBindingTextListener, so it runs
        // on each text change that webView reports.
        @Override
        public final void onChange() {
            final CardInputBinding2 binding = CreditCardFormBinding.this;
            final String text = binding.webView.getText().toString();
            final CardInfoViewModel cardForm = binding.form;
            if (cardForm != null) {
                final MutableLiveData cardNumber = cardForm.getCardNumber();
                if (cardNumber != null) {
                    cardNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Changed under this object's lock by the setters and callbacks; zero means this binding
     * itself has no pass pending.
     */
    public long dirtyFlags;
    /**
     * Binding of the included summary layout, taken from slot 8 of the mapped array; it is fed
     * seven strings from bankLive and run inside this binding's pass.
     */
    public final DetailHeaderBinding includedSummary;
    public final LinearLayout cardDetailsLayout;
    public final WalletLabelLayout labelLayout;
    /**
     * Created with this binding as its callback and the number 1, and set on ocrButton in the
     * first binding pass.
     */
    public final ClickListener clickHandler;
    /**
     * Describes the single included layout for mapBindings, as set up in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Callback for slot 2, the card number. Only change id 0 sets bit 0x4 and returns true so a
     * rebind follows; other ids are ignored.
     */
    public final boolean onFieldTwoChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart for slot 0, the cvv LiveData, setting bit 0x1.
     */
    public final boolean onFieldZeroChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart for slot 1, isInstallment, setting bit 0x2.
     */
    public final boolean onFieldOneChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart for slot 3, the loading LiveData, setting bit 0x8.
     */
    public final boolean onFieldThreeChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart for slot 4, the error list, setting bit 0x10.
     */
    public final boolean onFieldFourChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClicked(final int n) {
        final CardInfoViewModel cardForm = this.form;
        if (cardForm != null) {
            cardForm.submit();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CardInfoViewModel cardForm = this.form;
        String s;
        String maskedCardNo;
        String productCode;
        String cardType;
        String cardProductId;
        String cardTypeCode;
        List d2;
        String cardName;
        Boolean d;
        int visibility2;
        int visibility3;
        String s4;
        String clubCode;
        // 0xFF covers all eight bits; when none of them is set, only the included binding is run
        // at the end.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<String> cvv;
                if (cardForm != null) {
                    cvv = cardForm.getCvv();
                }
                else {
                    cvv = null;
                }
                this.updateLiveDataRegistration(0, cvv);
                if (cvv != null) {
                    s = cvv.getValue();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            final long n = dirtyFlags & 0xC2L;
            if (n != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isInstallment;
                if (cardForm != null) {
                    isInstallment = cardForm.isInstallment;
                }
                else {
                    isInstallment = null;
                }
                this.updateLiveDataRegistration(1, isInstallment);
                // A null or missing value unboxes to false, so without a form the summary and card
                // details are hidden and labelLayout is shown. For example, true gives VISIBLE for
                // the summary and card details and GONE for labelLayout, so only one of the two
                // layouts shows.
                final boolean t = ViewDataBinding.safeUnbox((isInstallment != null) ? isInstallment.getValue() : null);
                if (n != 0L) {
                    dirtyFlags |= t ? 0xA00L : 0x500L;
                }
                visibility3 = t ? View.VISIBLE : View.GONE;
                visibility2 = t ? View.GONE : View.VISIBLE;
            }
            else {
                // Zero is View.VISIBLE, but these defaults are read only under mask 0xC2, which
                // this branch has already ruled out.
                visibility2 = 0;
                visibility3 = 0;
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<String> cardNumber;
                if (cardForm != null) {
                    cardNumber = cardForm.getCardNumber();
                }
                else {
                    cardNumber = null;
                }
                this.updateLiveDataRegistration(2, cardNumber);
                if (cardNumber != null) {
                    s4 = cardNumber.getValue();
                }
                else {
                    s4 = null;
                }
            }
            else {
                s4 = null;
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading;
                if (cardForm != null) {
                    isLoading = cardForm.loading;
                }
                else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(3, isLoading);
                if (isLoading != null) {
                    d = isLoading.getValue();
                }
                else {
                    d = null;
                }
            }
            else {
                d = null;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> errors;
                if (cardForm != null) {
                    // The error list comes from the form's messageQueue and is passed to
                    // showValidationErrors on frontContainer as it stands, null included.
                    errors = cardForm.messageQueue.items;
                }
                else {
                    errors = null;
                }
                this.updateLiveDataRegistration(4, errors);
                if (errors != null) {
                    d2 = errors.getValue();
                }
                else {
                    d2 = null;
                }
            }
            else {
                d2 = null;
            }
            CardApplicationRequest d3 = null;
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<CardApplicationRequest> bankLive;
                if (cardForm != null) {
                    bankLive = cardForm.bankLive;
                }
                else {
                    bankLive = null;
                }
                this.updateLiveDataRegistration(5, bankLive);
                if (bankLive != null) {
                    d3 = bankLive.getValue();
                }
                else {
                    d3 = null;
                }
            }
            // When the 0xE0 bits are clear, d3 stays null and all seven fields are null, but they
            // are applied only under that same mask.
            if (d3 != null) {
                productCode = d3.getProductCode();
                cardType = d3.getCardType();
                cardProductId = d3.getCardProductId();
                cardTypeCode = d3.getCardTypeCode();
                clubCode = d3.getClubCode();
                cardName = d3.getCardName();
                maskedCardNo = d3.getMaskedCardNo();
            }
            else {
                maskedCardNo = null;
                cardProductId = null;
                cardTypeCode = null;
                productCode = null;
                cardType = null;
                cardName = null;
                clubCode = null;
            }
        }
        else {
            maskedCardNo = null;
            s = null;
            clubCode = null;
            visibility3 = 0;
            visibility2 = 0;
            cardProductId = null;
            cardTypeCode = null;
            productCode = null;
            cardType = null;
            cardName = null;
            d2 = null;
            s4 = null;
            d = null;
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.cardInputField, s);
        }
        // Bit 0x80 is set only by invalidateAll, which the constructor calls, so the text
        // listeners, click handler and validation keys are attached at creation and again on any
        // later invalidateAll.
        if ((0x80L & dirtyFlags) != 0x0L) {
            TextViewBindings.setTextWatcher(this.cardInputField, this.cvvTextWatcher);
            ValidationBindings.setValidationKey(this.cardInputLabelLayout, "cvv");
            this.ocrButton.setOnClickListener(this.clickHandler);
            ValidationBindings.setValidationKey(this.labelLayout, "cardNumber");
            final SegmentedInputView cardInput = this.webView;
            final InverseBindingListener cardNumberTextWatcher = this.cardNumberTextWatcher;
            cardInput.setOnTextChangedListener(new DataBindingTextListener(cardNumberTextWatcher));
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            this.includedSummary.getRoot().setVisibility(visibility3);
            this.cardDetailsLayout.setVisibility(visibility3);
            this.labelLayout.setVisibility(visibility2);
        }
        if ((0xE0L & dirtyFlags) != 0x0L) {
            // Maps the request onto the header: masked card number as title, club code as status,
            // product id as subtitle, card name as note, product code as label, card type as
            // amount and type code as date.
            this.includedSummary.setTitle(maskedCardNo);
            this.includedSummary.setStatus(clubCode);
            this.includedSummary.setSubtitle(cardProductId);
            this.includedSummary.setNote(cardName);
            this.includedSummary.setLabel(productCode);
            this.includedSummary.setAmount(cardType);
            this.includedSummary.setDate(cardTypeCode);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            ValidationBindings.showValidationErrors(this.frontContainer, d2);
        }
        if ((0xC8L & dirtyFlags) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.frontContainer, d, null);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            TextBinding.setTextIfChanged(this.webView, s4);
        }
        // Runs the included binding after the setters above, so it applies the header values
        // written in this same pass.
        executeBindingsOn(this.includedSummary);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.includedSummary.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onFieldZeroChanged(n2);
            }
            case 1: {
                return this.onFieldOneChanged(n2);
            }
            case 2: {
                return this.onFieldTwoChanged(n2);
            }
            case 3: {
                return this.onFieldThreeChanged(n2);
            }
            case 4: {
                return this.onFieldFourChanged(n2);
            }
            case 5: {
                boolean b = true;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCardForm(final CardInfoViewModel cardForm) {
        this.form = cardForm;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    /**
     * mapBindings fills ten slots using both the includes table and the id map, and slot 8
     * receives the included summary binding rather than a view.
     */
    public CreditCardFormBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, CreditCardFormBinding.includes, CreditCardFormBinding.sViewsWithIds));
    }

    private CreditCardFormBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(dataBindingComponent, view, (EditText)o[6], (WalletLabelLayout)o[5], (WalletButton)o[7], (ImageView)o[9], (RelativeLayout)o[0], (FreeCreditCardInputView)o[4]);
        // invalidateAll at the end of the constructor overwrites the -1 with 0x80.
        this.dirtyFlags = -1;
        this.cardInputField.setTag(null);
        this.cardInputLabelLayout.setTag(null);
        this.ocrButton.setTag(null);
        ((LinearLayout)o[1]).setTag(null);
        this.includedSummary = (DetailHeaderBinding)o[8];
        // Registers the summary as a child binding of this one.
        this.setContainedBinding(this.includedSummary);
        this.cardDetailsLayout = (LinearLayout)o[2];
        this.cardDetailsLayout.setTag(null);
        this.labelLayout = (WalletLabelLayout)o[3];
        this.labelLayout.setTag(null);
        this.frontContainer.setTag(null);
        this.webView.setTag(null);
        this.setRootTag(view);
        // Must exist before the first pass, which invalidateAll schedules and which sets this
        // handler on ocrButton.
        this.clickHandler = new ClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        // The ten slots match mapBindings. setIncludes states that the view in slot 1 holds the
        // view_credit_card_summary layout, whose binding goes into slot 8.
        includes = new ViewDataBinding.IncludedLayouts(10);
        CreditCardFormBinding.includes.setIncludes(1, new String[] { "view_credit_card_summary" }, new int[] { 8 }, new int[] { 2131493508 });
        (sViewsWithIds = new SparseIntArray()).put(2131297109, 9);
    }
}
