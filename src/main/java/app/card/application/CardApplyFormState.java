package app.card.application;

import app.cardinfo2.CardInfo;
import app.card.model.CardBrand;
import app.creditcard.application2.ResultPageResponse;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;

/**
 * State holder with no logic of its own. None of the fields is initialised here, so each is null
 * until assigned, and readers must allow for that. ParsedResponseCallback fills
 * applicationResponse on success and then calls markLoaded. The min and max limits are kept apart,
 * and no ordering between them is enforced.
 */
public final class CardApplyFormState extends SmsViewModel {
    public androidx.lifecycle.t_2<CardInfo> productInfoState;
    public androidx.lifecycle.t_2<Boolean> cardSchemeVisible;
    public androidx.lifecycle.t_2<Boolean> cardSchemeRequired;
    public androidx.lifecycle.t_2<Boolean> extreDeliveryTypeVisible;
    public androidx.lifecycle.t_2<Boolean> emailRequiredFlag;
    public androidx.lifecycle.t_2<Boolean> extreDeliveryAddressEnabled;
    public androidx.lifecycle.t_2<Boolean> extrePeriodEnabled;
    public androidx.lifecycle.t_2<Boolean> autoLimitIncreaseEnabled;
    public androidx.lifecycle.t_2<Boolean> autoLimitIncreaseVisibleFlag;
    public androidx.lifecycle.t_2<Boolean> confirmAutoLimitFlag;
    public androidx.lifecycle.t_2<Boolean> internetShoppingAuthEnabled;
    public androidx.lifecycle.t_2<BigDecimal> minCreditLimit;
    public androidx.lifecycle.t_2<BigDecimal> maxCreditLimit;
    public androidx.lifecycle.t_2<Boolean> cardDeliveryRequired;
    public androidx.lifecycle.t_2<CardBrand> selectedBrandValue;
    public androidx.lifecycle.t_2<String> cardSchemeLabel;
    public androidx.lifecycle.t_2<String> cardDeliveryAddressLabel;
    public androidx.lifecycle.t_2<String> extreDeliveryTypeLabel;
    public androidx.lifecycle.t_2<String> selectedEmailLabel;
    public androidx.lifecycle.t_2<String> emailLabel;
    public androidx.lifecycle.t_2<String> extreDeliveryAddressLabel;
    public androidx.lifecycle.t_2<String> extrePeriodLabel;
    public androidx.lifecycle.t_2<String> internetShoppingAuthLabel;
    public androidx.lifecycle.t_2<String> autoLimitIncreaseLabel;
    public androidx.lifecycle.t_2<String> selectedAutoLimitLabel;
    public androidx.lifecycle.t_2<String> cardholderNameText;
    public androidx.lifecycle.t_2<String> emailInputText;
    public ResultPageResponse applicationResponse;
}
