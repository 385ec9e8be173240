/*
 * Drives the card-limit change form: the constructor copies the current limit and option lists
 * from LimitDetails and installs observers that switch the limit-entry and
 * auto-increase-confirmation flags as the user picks options. Those flags are the ones named by
 * the @FieldValidation annotations on the fields they govern. submitLimitChange runs validate(),
 * packs the chosen values into LimitSettings and sends them through the token service. The raw
 * response is parsed as BaseFormData to decide whether it lands on limitUpdateResult or
 * limitErrorResult.
 */
package app.card2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.common.util.GsonUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.application.LimitSettings;
import app.application2.ApplicationOptions;
import app.application2.BaseFormData;
import app.application2.CardApplicationDetails;
import app.application2.LimitDetails;
import app.binding.amount.AmountBindingAdapter;
import app.bootstrap.SelectionOptionUtils;
import app.livedata.MultiObserverLiveData;
import model4.SelectionItem;
import model4.SelectionOption;
import validation4.Valid;
import validation4.CurrencyRange;
import validation4.NotBlank;
import app.viewmodel3.BaseViewModel2;

public final class CardLimitViewModel extends BaseViewModel2 {
    public final BigDecimal cardLimit;
    public final String cardNumber;

    /**
     * False only when the details ask to show the new-customer limit; it gates both the NotBlank
     * check on selectedCustomerLimitTypeText and whether a limit flag index is submitted.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> customerLimitVisible = new MutableLiveData<>();
    public final MutableLiveData<SelectionOption<SelectionItem>> customerLimitType = new MutableLiveData<>();
    @FieldValidation("customerLimitVisible")
    @ValueAnnotation("addressIdxContact")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedCustomerLimitTypeText = new MutableLiveData<>();

    public final ArrayList limitTypes;

    @ValidationRequiredField
    private MutableLiveData<Boolean> limitEnterVisible = new MutableLiveData<>();

    /**
     * The amount is range-checked under the limitEnterVisible flag, which the customerLimitType
     * observer sets TRUE only for index 1.
     */
    @FieldValidation("limitEnterVisible")
    @ValueAnnotation("cardLimitAmount")
    @CurrencyRange
    private MutableLiveData<BigDecimal> limitToSet = new MutableLiveData<>();

    public final MutableLiveData<SelectionOption<SelectionItem>> autoIncreaseType = new MutableLiveData<>();
    @ValueAnnotation("autoIncreaseIndex")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> selectedAutoLimitIncreaseTypeText = new MutableLiveData<>();

    public final ArrayList autoIncreaseTypes;

    @FieldValidation("autoLimitIncreaseConfirmationVisible")
    @ValueAnnotation("cardLimitConfirm")
    @Valid
    private MutableLiveData<Boolean> confirmAutoLimitIncrease = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> autoLimitIncreaseConfirmationVisible = new MutableLiveData<>();

    /**
     * Each parsed response fills at most one of these two streams, chosen by the confirm flag of
     * its BaseFormData.
     */
    public final MultiObserverLiveData<CardApplicationDetails> limitUpdateResult = new MultiObserverLiveData<>();
    public final MultiObserverLiveData<ApplicationOptions> limitErrorResult = new MultiObserverLiveData<>();

    public final String accountId;

    public final MutableLiveData<Boolean> limitEnabled = new MutableLiveData<>();

    public CardLimitViewModel(LimitDetails details) {
        this.limitEnabled.setValue(true);
        // Starts false so a submission where the box was never touched sends false rather than
        // null.
        this.confirmAutoLimitIncrease.setValue(false);

        this.cardLimit = details.getUserLimit();
        this.cardNumber = details.getCurrency();

        // Only an explicit TRUE hides the customer limit type; FALSE or a null value keeps it
        // visible.
        if (Boolean.TRUE.equals(details.getShowNewCustomerLimit())) {
            this.customerLimitVisible.setValue(false);
        } else {
            this.customerLimitVisible.setValue(true);
        }
        this.accountId = details.getAgreementText();
        this.limitTypes = SelectionOptionUtils.wrapAllItems(details.getCardLimitList());
        this.autoIncreaseTypes = SelectionOptionUtils.wrapAllItems(details.getAutoLimitIncreaseList());


        // index 1 lets the user enter a limit amount
        customerLimitType.observeForever(new Observer<SelectionOption<SelectionItem>>() {
            @Override
            public void onChanged(SelectionOption<SelectionItem> option) {
                // A null option is ignored, so the flag keeps its previous value; until the first
                // selection limitEnterVisible stays unset.
                if (option != null) {
                    int index = option.getData().getIndex();
                    if (index == 1) {
                        getLimitEnterVisibleFor(CardLimitViewModel.this).setValue(Boolean.TRUE);
                    } else {
                        getLimitEnterVisibleFor(CardLimitViewModel.this).setValue(Boolean.FALSE);
                    }
                }
            }
        });

        // every index but 1 asks for confirmation of the automatic limit increase
        autoIncreaseType.observeForever(new Observer<SelectionOption<SelectionItem>>() {
            @Override
            public void onChanged(SelectionOption<SelectionItem> option) {
                if (option != null) {
                    int index = option.getData().getIndex();
                    // Example: picking the option with index 2 sets the confirmation flag TRUE,
                    // turning on the @FieldValidation of confirmAutoLimitIncrease; index 1 hides
                    // it again.
                    if (index == 1) {
                        getAutoLimitVisibleFor(CardLimitViewModel.this).setValue(Boolean.FALSE);
                    } else {
                        getAutoLimitVisibleFor(CardLimitViewModel.this).setValue(Boolean.TRUE);
                    }
                }
            }
        });
    }

    /**
     * Raw-typed access used by the anonymous observers; the value held is always a Boolean.
     */
    public static MutableLiveData getAutoLimitVisibleFor(CardLimitViewModel model) {
        return model.autoLimitIncreaseConfirmationVisible;
    }

    public static MutableLiveData getLimitEnterVisibleFor(CardLimitViewModel model) {
        return model.limitEnterVisible;
    }

    public MutableLiveData<Boolean> getAutoLimitIncreaseConfirmationVisible() {
        return this.autoLimitIncreaseConfirmationVisible;
    }

    public MutableLiveData<Boolean> getConfirmAutoLimitIncrease() {
        return this.confirmAutoLimitIncrease;
    }

    public MutableLiveData<Boolean> getCustomerLimitVisible() {
        return this.customerLimitVisible;
    }

    public MutableLiveData<Boolean> getLimitEnterVisible() {
        return this.limitEnterVisible;
    }

    public MutableLiveData<BigDecimal> getLimitToSet() {
        return this.limitToSet;
    }

    public MutableLiveData<String> getSelectedAutoLimitIncreaseTypeText() {
        return this.selectedAutoLimitIncreaseTypeText;
    }

    public MutableLiveData<String> getSelectedCustomerLimitTypeText() {
        return this.selectedCustomerLimitTypeText;
    }

    /**
     * A null option changes nothing. The option is stored before its text, so the observer updates
     * the confirmation flag first; the text is what NotBlank validates.
     */
    public final void setAutoLimitIncreaseType(SelectionOption<SelectionItem> option) {
        if (option != null) {
            this.autoIncreaseType.setValue(option);
            this.selectedAutoLimitIncreaseTypeText.setValue(option.getDisplayText());
        }
    }

    /**
     * Same pattern as setAutoLimitIncreaseType: storing the option lets the observer toggle
     * limitEnterVisible, and the display text feeds the NotBlank check.
     */
    public final void setCustomerLimitType(SelectionOption<SelectionItem> option) {
        if (option != null) {
            this.customerLimitType.setValue(option);
            this.selectedCustomerLimitTypeText.setValue(option.getDisplayText());
        }

    }


    /**
     * Does nothing unless validate() passes; only onSuccess is overridden in the callback below.
     */
    public final void submitLimitChange() {
        if (this.validate()) {
            LimitSettings settings = new LimitSettings();
            settings.setOnlineShop(limitEnabled.getValue());
            settings.setOrderTypeDefault();
            // Expects an auto-increase option to be chosen; setAutoLimitIncreaseType sets it
            // together with the text that NotBlank checks.
            settings.setAutoIncreaseIndex(autoIncreaseType.getValue().getData().getIndex());
            // Sent as is, so it can be null if the amount was never entered.
            settings.setCardLimitAmount(limitToSet.getValue());

            // The flag index is sent only while the customer limit type is visible; otherwise the
            // settings keep whatever default they had.
            if (Boolean.TRUE.equals(customerLimitVisible.getValue())) {
                settings.setCardLimitFlagIndex(customerLimitType.getValue().getData().getIndex());

            }

            settings.setCardLimitConfirm(confirmAutoLimitIncrease.getValue());

            enqueue2(storage.getTokenService().redirect(settings),
                    false,
                    new BaseCallback() {

                        @Override
                        public final void onSuccess(Object result) {
                            ResponseBody responseBody = (ResponseBody) result;
                            Gson gson = GsonUtil.createGson();
                            // The body is read into a string once because an OkHttp body can be
                            // consumed only once, and the same text is then parsed up to twice.
                            String body = AmountBindingAdapter.readBody(responseBody);
                            BaseFormData data = gson.fromJson(body, BaseFormData.class);
                            // Gson returns null for an empty body, in which case neither result
                            // stream is set.
                            if (data != null) {
                                // TRUE parses the full CardApplicationDetails; FALSE or a missing
                                // confirm is treated as an error and parsed as ApplicationOptions.
                                if (Boolean.TRUE.equals(data.getConfirm())) {
                                    CardApplicationDetails details = gson.fromJson(body, CardApplicationDetails.class);
                                    limitUpdateResult.setValue(details);

                                } else {
                                    ApplicationOptions options = gson.fromJson(body, ApplicationOptions.class);
                                    limitErrorResult.setValue(options);
                                }
                            }

                        }
                    });

        }
    }
}
