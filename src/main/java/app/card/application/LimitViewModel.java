/*
 * Backs a card limit form. The constructor turns each option list of a CardLimitOptionsResponse
 * into SelectionOption lists, seeds the available limit, and preselects the first point option and
 * the first ATM option. Each selection handler stores the chosen item's label in a text LiveData
 * and its index in an Integer field, and the limit-preference choice toggles
 * isLimitPercentageActive. submitLimitRequest gathers the indices and limitToSet into a
 * CardLimitRequest, and LimitSubmitCallback posts the reply to submitResult.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import io.codevo.validator.common.ValidationRequiredField;

import io.codevo.wallet.model.cards.onlineapplicationutilization.request.CardLimitRequest;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.creditcard.application2.ApplicantDetailsResponse;
import app.creditcard.application2.CardLimitOptionsResponse;

import app.livedata.MultiObserverLiveData;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import app.viewmodel3.BaseViewModel2;

import model4.SelectionItem;
import model4.SelectionOption;

import app.bootstrap.SelectionOptionUtils;

import validation4.NotBlank;

public final class LimitViewModel extends BaseViewModel2 {

    /**
     * LimitSubmitCallback fills this after a successful submitLimitRequest call.
     */
    public final MultiObserverLiveData<ApplicantDetailsResponse> submitResult;
    /**
     * Each index field stays null until its selection handler runs. The only exceptions are
     * pointIndex and atmAuthIndex, which the constructor fills from the first entry of their
     * lists.
     */
    public Integer internetAuthIndex;
    public Integer pointIndex;
    public Integer limitPercentageIndex;
    /**
     * The constructor overwrites this field with the options' warning message.
     */
    public String selectedCardId;
    public Integer atmAuthIndex;
    public Integer limitOptionIndex;
    /**
     * This field has a raw type, and the constructor stores the isBalanceVisible Boolean in it.
     */
    public final MutableLiveData accountBalance;
    /**
     * Built from options.getLimitPreferences(); limitOptions is built from getLimitPercentList().
     */
    public final ArrayList<SelectionOption<SelectionItem>> limitPercentageOptions;

    /**
     * The FieldValidation annotation names isLimitPercentageActive, which is the flag that
     * onLimitOptionSelected toggles.
     */
    @FieldValidation("isLimitPercentageActive")
    @NotBlank(messageResId = 2131822818)
    @ValueAnnotation("limitPercentagesIndex")
    private MutableLiveData<String> limitPercentageSelectionText;

    @ValueAnnotation("selectedLimit")
    private MutableLiveData<BigDecimal> limitToSet;

    @ValueAnnotation("atmAuthOptionsIndex")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> AtmAuthText;

    @ValueAnnotation("onlineShoppingOptionsIndex")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> internetAuthText;

    public final ArrayList atmAuthOptions;
    public final ArrayList limitOptions;

    @ValueAnnotation("worldpointAuthOptionsIndex")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> pointText;

    public final ArrayList internetAuthOptions;
    public final ArrayList pointOptions;

    /**
     * Starts as FALSE. onLimitOptionSelected sets it to TRUE for index 2 and FALSE for index 1,
     * and leaves it unchanged for any other index.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> isLimitPercentageActive;

    @ValueAnnotation("limitPreferencesIndex")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<String> LimitOptionsText;

    /**
     * Holds the available limit that onLimitPercentageSelected splits into quarters;
     * limitPercentageAmount starts at the same value.
     */
    public final MutableLiveData<BigDecimal> limitAmountSource = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> limitPercentageAmount;

    /**
     * Requires a non-null options object whose point and ATM lists are non-empty, because the
     * preselection calls get(0) and that throws on an empty list. Every other list may be empty.
     */
    public LimitViewModel(CardLimitOptionsResponse options, Boolean isBalanceVisible) {

        this.selectedCardId = "";
        this.submitResult = new MultiObserverLiveData();

        MutableLiveData optionsLiveData = new MutableLiveData();
        this.accountBalance = new MutableLiveData();
        this.limitPercentageSelectionText = new MutableLiveData();
        this.limitToSet = new MutableLiveData();
        this.isLimitPercentageActive = new MutableLiveData(Boolean.FALSE);
        this.AtmAuthText = new MutableLiveData();
        this.internetAuthText = new MutableLiveData();
        this.pointText = new MutableLiveData();
        this.LimitOptionsText = new MutableLiveData();

        optionsLiveData.setValue(options);
        this.accountBalance.setValue(isBalanceVisible);




        ArrayList internetAuthOptions = new ArrayList();
        for(SelectionItem curItem : options.getOnlineShoppingOptions()) {
            internetAuthOptions.add(SelectionOptionUtils.wrapItem(curItem));
        }
        this.internetAuthOptions = internetAuthOptions;

        ArrayList pointOptions = new ArrayList();
        for(SelectionItem curItem : options.getWorldpointAuthOptions())
            pointOptions.add(SelectionOptionUtils.wrapItem(curItem));
        this.pointOptions = pointOptions;

        ArrayList atmAuthOptions = new ArrayList();

        for(SelectionItem curItem : options.getAtmAuthOptions()) {
            atmAuthOptions.add(SelectionOptionUtils.wrapItem(curItem));
        }

        this.atmAuthOptions = atmAuthOptions;

        ArrayList limitPercentageOptions = new ArrayList();

        for(SelectionItem curItem : options.getLimitPreferences()) {
            limitPercentageOptions.add(SelectionOptionUtils.wrapItem(curItem));
        }

        this.limitPercentageOptions = limitPercentageOptions;

        ArrayList limitOptions = new ArrayList();

        for(SelectionItem curItem : options.getLimitPercentList()) {
            limitOptions.add(SelectionOptionUtils.wrapItem(curItem));
        }

        this.limitOptions = limitOptions;


        // The main card's available limit seeds both the base for the percentage calculation and
        // the amount shown.
        BigDecimal maxLimit = options.getMainCardAvailableLimit();
        this.limitPercentageAmount = new MutableLiveData();
        this.limitAmountSource.setValue(maxLimit);
        this.limitPercentageAmount.setValue(maxLimit);
        this.selectedCardId = options.getWarningMessage();

        // Preselection has to run after the lists are built. It fills pointText and pointIndex,
        // then AtmAuthText and atmAuthIndex.
        SelectionOption option = (SelectionOption) this.pointOptions.get(0);
        this.onPointSelected(option);

        option = (SelectionOption) this.atmAuthOptions.get(0);
        this.onAtmAuthSelected(option);







    }

    public final MutableLiveData<String> getInternetAuthText() {
        return this.internetAuthText;
    }

    public final MutableLiveData<String> getAtmAuthText() {
        return this.AtmAuthText;
    }

    public final MutableLiveData<BigDecimal> getLimitToSet() {
        return this.limitToSet;
    }

    public final MutableLiveData<String> getPointText() {
        return this.pointText;
    }

    public final MutableLiveData<String> getLimitPercentageSelectionText() {
        return this.limitPercentageSelectionText;
    }

    public final MutableLiveData<String> getLimitOptionsText() {
        return this.LimitOptionsText;
    }

    /**
     * The index is unboxed for the comparison, so an item whose getIndex() returns null throws a
     * NullPointerException here.
     */
    public final void onLimitOptionSelected(SelectionOption<SelectionItem> option) {

        this.LimitOptionsText.setValue(option.getData().getLabel());
        this.limitOptionIndex = option.getData().getIndex();
        Integer optionIndex = this.limitOptionIndex;
        if(optionIndex.intValue() == 2) {
            this.isLimitPercentageActive.setValue(Boolean.TRUE);
        }
        else {
            if(optionIndex.intValue() == 1) {
                this.isLimitPercentageActive.setValue(Boolean.FALSE);
            }

        }
    }

    public final void onAtmAuthSelected(SelectionOption<SelectionItem> option) {

        this.AtmAuthText.setValue(option.getData().getLabel());
        this.atmAuthIndex = option.getData().getIndex();
    }

    public final void onInternetAuthSelected(SelectionOption<SelectionItem> option) {

        this.internetAuthText.setValue(option.getData().getLabel());
        this.internetAuthIndex = option.getData().getIndex();
    }

    public final void onPointSelected(SelectionOption<SelectionItem> option) {

        this.pointText.setValue(option.getData().getLabel());
        this.pointIndex = option.getData().getIndex();

    }

    /**
     * Divides limitAmountSource by 4 at the source's own scale using rounding mode 1 (ROUND_DOWN),
     * then multiplies the result by index + 1. For example, 1001 with index 1 gives 250.25,
     * rounded down to 250, times 2, which is 500. Likewise 1000.00 with index 3 gives 250.00 times
     * 4, which is 1000.00. This requires a non-null value in limitAmountSource.
     */
    public final void onLimitPercentageSelected(SelectionOption<SelectionItem> option) {

        this.limitPercentageSelectionText.setValue(option.getData().getLabel());
        this.limitPercentageIndex = option.getData().getIndex();

        int percentValue = this.limitPercentageIndex.intValue();

        // Each option index selects another quarter of the available limit.
        BigDecimal portion = this.limitAmountSource.getValue().divide(BigDecimal.valueOf(4L), 1);
        BigDecimal multiplier = BigDecimal.valueOf(percentValue + 1);

        this.limitPercentageAmount.setValue((portion.multiply(multiplier)));
    }

    /**
     * Once the index is cleared, submitLimitRequest leaves the percentage index out of the
     * request; limitPercentageAmount keeps its last value.
     */
    public final void clearLimitPercentage() {

       this.limitPercentageIndex = null;
       this.limitPercentageSelectionText.setValue(null);

    }

    /**
     * Copies the chosen indices and limitToSet into a CardLimitRequest and enqueues it, with
     * LimitSubmitCallback handling the reply. Any index that was never selected is passed as null,
     * except the percentage index, which is set only when it is present.
     */
    public final void submitLimitRequest() {

        CardLimitRequest limitRequest = new CardLimitRequest();
        limitRequest.setAtmAuthOptionsIndex(this.atmAuthIndex);
        limitRequest.setLimitPreferencesIndex(this.limitOptionIndex);
        limitRequest.setOnlineShoppingOptionsIndex(this.internetAuthIndex);
        limitRequest.setWorldpointAuthOptionsIndex(this.pointIndex);
        limitRequest.setSelectedLimit(this.limitToSet.getValue());
        Integer percentageIndex = this.limitPercentageIndex;

        if(percentageIndex != null) {
            limitRequest.setLimitPercentagesIndex(percentageIndex);
        }

        this.enqueue2(storage.getLocationService().confirmSupplementaryTransaction(limitRequest), false, new LimitSubmitCallback(this));

    }
}
