/*
 * Holds the observable state of a card application form as one public LiveData field per setting,
 * plus the last result page response. None of the fields has an initializer, so each stays null
 * until something assigns it. In this document only ParsedResponseCallback writes here: it stores
 * applicationResponse and then calls markLoaded. The field groups are labels, visibility and
 * enablement flags, credit limit bounds, the chosen brand and the typed cardholder and email text.
 */
package app.card.application;

import app.cardinfo2.CardInfo;
import app.card.model.CardBrand;
import app.creditcard.application2.ResultPageResponse;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;

/**
 * Extends SmsViewModel, so ParsedResponseCallback can bind its inner BaseCallback to an instance
 * with a qualified super call.
 */
public final class CardApplyFormState extends SmsViewModel {
    public androidx.lifecycle.MutableLiveData<CardInfo> productInfoState;
    public androidx.lifecycle.MutableLiveData<Boolean> cardSchemeVisible;
    public androidx.lifecycle.MutableLiveData<Boolean> cardSchemeRequired;
    public androidx.lifecycle.MutableLiveData<Boolean> extreDeliveryTypeVisible;
    public androidx.lifecycle.MutableLiveData<Boolean> emailRequiredFlag;
    public androidx.lifecycle.MutableLiveData<Boolean> extreDeliveryAddressEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> extrePeriodEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> autoLimitIncreaseEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> autoLimitIncreaseVisibleFlag;
    public androidx.lifecycle.MutableLiveData<Boolean> confirmAutoLimitFlag;
    public androidx.lifecycle.MutableLiveData<Boolean> internetShoppingAuthEnabled;
    /**
     * The lower and upper bounds of the credit limit, kept as BigDecimal so amounts are compared
     * without binary rounding.
     */
    public androidx.lifecycle.MutableLiveData<BigDecimal> minCreditLimit;
    public androidx.lifecycle.MutableLiveData<BigDecimal> maxCreditLimit;
    public androidx.lifecycle.MutableLiveData<Boolean> cardDeliveryRequired;
    public androidx.lifecycle.MutableLiveData<CardBrand> selectedBrandValue;
    public androidx.lifecycle.MutableLiveData<String> cardSchemeLabel;
    public androidx.lifecycle.MutableLiveData<String> cardDeliveryAddressLabel;
    public androidx.lifecycle.MutableLiveData<String> extreDeliveryTypeLabel;
    public androidx.lifecycle.MutableLiveData<String> selectedEmailLabel;
    public androidx.lifecycle.MutableLiveData<String> emailLabel;
    public androidx.lifecycle.MutableLiveData<String> extreDeliveryAddressLabel;
    public androidx.lifecycle.MutableLiveData<String> extrePeriodLabel;
    public androidx.lifecycle.MutableLiveData<String> internetShoppingAuthLabel;
    public androidx.lifecycle.MutableLiveData<String> autoLimitIncreaseLabel;
    public androidx.lifecycle.MutableLiveData<String> selectedAutoLimitLabel;
    public androidx.lifecycle.MutableLiveData<String> cardholderNameText;
    public androidx.lifecycle.MutableLiveData<String> emailInputText;
    /**
     * Plain field, not LiveData: it is written by ParsedResponseCallback just before markLoaded
     * runs, so any code that reacts to the load finds it set.
     */
    public ResultPageResponse applicationResponse;
}
