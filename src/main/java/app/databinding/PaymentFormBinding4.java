/*
 * Holds the views of a form with 33 bound views (labels, switches, text views, a date input, a
 * payment method picker and a confirm button), a nullable LoanApplicationViewModel and eight click
 * listener fields. The constructor stores each bound view it is given, then looks up eight more
 * views by id under root; those lookups may yield null and are typed nullable. A concrete subclass
 * receives the variables through nine abstract setters, seven of which take a listener type from
 * app.talviza rather than a plain View.OnClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.loan.LoanApplicationViewModel;
import app.talviza.ConfirmClickListener;
import app.talviza.OptionOneClickListener;
import app.talviza.OptionThreeClickListener;
import app.talviza.OptionTwoClickListener;
import app.talviza.RevealSectionClickListener;
import app.talviza.SecondaryActionClickListener;
import app.talviza.ThirdActionClickListener;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class PaymentFormBinding4 extends ViewDataBinding {

    /**
     * The 33 bound views are final, annotated non-null and set once in the constructor from its
     * arguments of the same names.
     */
    @NonNull
    public final WalletLabelLayout labelTag;

    @NonNull
    public final WalletSwitchView switchSaveCard;

    @NonNull
    public final PaymentMethodPickerView paymentMethodPicker;

    @NonNull
    public final WalletSwitchView switchDefault;

    @NonNull
    public final WalletLabelLayout labelExpiry;

    @NonNull
    public final WalletSwitchView switchAutoRenew;

    @NonNull
    public final WalletLabelLayout labelAmount;

    @NonNull
    public final WalletLabelLayout labelCurrency;

    @NonNull
    public final WalletSwitchView switchNotify;

    @NonNull
    public final WalletLabelLayout labelDescription;

    @NonNull
    public final WalletSwitchView switchRecurring;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final WalletLabelLayout labelBillingAddress;

    @NonNull
    public final DateInputView dateInput;

    @NonNull
    public final WalletLabelLayout labelStartDate;

    @NonNull
    public final WalletLabelLayout labelEndDate;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final WalletLabelLayout labelCardHolder;

    @NonNull
    public final WalletLabelLayout labelReference;

    @NonNull
    public final WalletSwitchView switchTerms;

    @NonNull
    public final TextView textError;

    @NonNull
    public final WalletLabelLayout labelMemo;

    @NonNull
    public final WalletLabelLayout labelInfo;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final WalletButton confirmButton;

    @NonNull
    public final WalletLabelLayout labelEmail;

    @NonNull
    public final WalletSwitchView switchPromo;

    @NonNull
    public final WalletSwitchView switchReminder;

    @NonNull
    public final WalletSwitchView switchAlerts;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final WalletLabelLayout labelNote;

    @NonNull
    public final WalletLabelLayout labelLimit;

    @NonNull
    public final WalletLabelLayout labelFee;

    /**
     * Starts null; the abstract setViewModel is how a subclass receives it.
     */
    @Nullable
    public LoanApplicationViewModel viewModel;

    /**
     * Views of the manual assessment form that TalviZaManualAssessmentFragment and its listeners
     * read besides the bound ones: the BMS consent section with its two permission switches, and
     * the three option buttons. Looked up by id in the root.
     */
    @Nullable
    public final View bmsOptionsLayout;
    /**
     * Found by id under root; null when the inflated layout has no view with that id.
     */
    @Nullable
    public final View bmsInfoView;
    @Nullable
    public final View bmsWarningView;
    /**
     * Typed WalletSwitchView, so a view with this id of another class fails the implicit cast
     * during construction.
     */
    @Nullable
    public final WalletSwitchView firstPermissionSwitch;
    @Nullable
    public final WalletSwitchView secondPermissionSwitch;
    /**
     * The option buttons need only be CompoundButton subclasses; the same cast rule applies to
     * them.
     */
    @Nullable
    public final CompoundButton optionOneButton;
    @Nullable
    public final CompoundButton optionTwoButton;
    @Nullable
    public final CompoundButton optionThreeButton;

    /**
     * Eight listener fields declared as View.OnClickListener and null until set; their names do
     * not follow their setters' parameter types, so paymentMethodClickHandler is set through a
     * ThirdActionClickListener.
     */
    @Nullable
    public View.OnClickListener paymentMethodClickHandler;

    @Nullable
    public View.OnClickListener submitButtonHandler;

    @Nullable
    public View.OnClickListener footerSettingsHandler;

    /**
     * The only listener whose setter takes a plain View.OnClickListener.
     */
    @Nullable
    public View.OnClickListener footerSettingsHandler2;

    @Nullable
    public View.OnClickListener footerBackButtonHandler;

    @Nullable
    public View.OnClickListener clickHandler;

    @Nullable
    public View.OnClickListener clickHandler2;

    @Nullable
    public View.OnClickListener clickHandler3;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass the 33
     * views in exactly this order.
     */
    public PaymentFormBinding4(@Nullable Object bindingComponent, @NonNull View root, @NonNull WalletLabelLayout labelTag, @NonNull WalletSwitchView switchSaveCard, @NonNull PaymentMethodPickerView paymentMethodPicker, @NonNull WalletSwitchView switchDefault, @NonNull WalletLabelLayout labelExpiry, @NonNull WalletSwitchView switchAutoRenew, @NonNull WalletLabelLayout labelAmount, @NonNull WalletLabelLayout labelCurrency, @NonNull WalletSwitchView switchNotify, @NonNull WalletLabelLayout labelDescription, @NonNull WalletSwitchView switchRecurring, @NonNull TextView textTitle, @NonNull WalletLabelLayout labelBillingAddress, @NonNull DateInputView dateInput, @NonNull WalletLabelLayout labelStartDate, @NonNull WalletLabelLayout labelEndDate, @NonNull TextView textSubtitle, @NonNull WalletLabelLayout labelCardHolder, @NonNull WalletLabelLayout labelReference, @NonNull WalletSwitchView switchTerms, @NonNull TextView textError, @NonNull WalletLabelLayout labelMemo, @NonNull WalletLabelLayout labelInfo, @NonNull TextView textFooter, @NonNull WalletButton confirmButton, @NonNull WalletLabelLayout labelEmail, @NonNull WalletSwitchView switchPromo, @NonNull WalletSwitchView switchReminder, @NonNull WalletSwitchView switchAlerts, @NonNull TextView textHint, @NonNull WalletLabelLayout labelNote, @NonNull WalletLabelLayout labelLimit, @NonNull WalletLabelLayout labelFee) {
        // Reserves 23 local field slots in ViewDataBinding for the observables a subclass may
        // register.
        super(bindingComponent, root, 23);
        this.labelTag = labelTag;
        this.switchSaveCard = switchSaveCard;
        this.paymentMethodPicker = paymentMethodPicker;
        this.switchDefault = switchDefault;
        this.labelExpiry = labelExpiry;
        this.switchAutoRenew = switchAutoRenew;
        this.labelAmount = labelAmount;
        this.labelCurrency = labelCurrency;
        this.switchNotify = switchNotify;
        this.labelDescription = labelDescription;
        this.switchRecurring = switchRecurring;
        this.textTitle = textTitle;
        this.labelBillingAddress = labelBillingAddress;
        this.dateInput = dateInput;
        this.labelStartDate = labelStartDate;
        this.labelEndDate = labelEndDate;
        this.textSubtitle = textSubtitle;
        this.labelCardHolder = labelCardHolder;
        this.labelReference = labelReference;
        this.switchTerms = switchTerms;
        this.textError = textError;
        this.labelMemo = labelMemo;
        this.labelInfo = labelInfo;
        this.textFooter = textFooter;
        this.confirmButton = confirmButton;
        this.labelEmail = labelEmail;
        this.switchPromo = switchPromo;
        this.switchReminder = switchReminder;
        this.switchAlerts = switchAlerts;
        this.textHint = textHint;
        this.labelNote = labelNote;
        this.labelLimit = labelLimit;
        this.labelFee = labelFee;
        // Run after the bound views are stored; each call searches the tree under root for an id
        // from io.codevo.wallet.R.
        this.bmsOptionsLayout = root.findViewById(io.codevo.wallet.R.id.bmsOptionsLayout);
        this.bmsInfoView = root.findViewById(io.codevo.wallet.R.id.bmsInfoView);
        this.bmsWarningView = root.findViewById(io.codevo.wallet.R.id.bmsWarningView);
        this.firstPermissionSwitch = root.findViewById(io.codevo.wallet.R.id.firstPermissionSwitch);
        this.secondPermissionSwitch = root.findViewById(io.codevo.wallet.R.id.secondPermissionSwitch);
        this.optionOneButton = root.findViewById(io.codevo.wallet.R.id.optionOneButton);
        this.optionTwoButton = root.findViewById(io.codevo.wallet.R.id.optionTwoButton);
        this.optionThreeButton = root.findViewById(io.codevo.wallet.R.id.optionThreeButton);
    }

    /**
     * Abstract, so whether and how the listener lands in paymentMethodClickHandler is left to the
     * subclass.
     */
    public abstract void setPaymentMethodClickHandler(@Nullable ThirdActionClickListener paymentMethodClickHandler);

    /**
     * Takes a RevealSectionClickListener for the submitButtonHandler variable.
     */
    public abstract void setSubmitButtonHandler(@Nullable RevealSectionClickListener submitButtonHandler);

    public abstract void setFooterSettingsHandler(@Nullable SecondaryActionClickListener footerSettingsHandler);

    public abstract void setFooterSettingsHandler2(@Nullable View.OnClickListener footerSettingsHandler2);

    /**
     * Takes an OptionTwoClickListener for the footerBackButtonHandler variable.
     */
    public abstract void setFooterBackButtonHandler(@Nullable OptionTwoClickListener footerBackButtonHandler);

    /**
     * clickHandler, clickHandler2 and clickHandler3 are set through OptionOneClickListener,
     * ConfirmClickListener and OptionThreeClickListener respectively.
     */
    public abstract void setClickHandler(@Nullable OptionOneClickListener clickHandler);

    public abstract void setClickHandler2(@Nullable ConfirmClickListener clickHandler2);

    public abstract void setViewModel(@Nullable LoanApplicationViewModel viewModel);

    public abstract void setClickHandler3(@Nullable OptionThreeClickListener clickHandler3);

}
