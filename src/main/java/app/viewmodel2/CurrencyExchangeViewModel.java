/*
 * Mirrors one StatementModel into many LiveData fields for a screen and lets the user switch the
 * statement's currency. The constructor creates every field and then calls applySummary, which
 * copies the statement's values, derives canSell and canSubmit, and builds a RoofLimitInfo for
 * display. selectCurrency sends a change request only when the chosen currency differs from the
 * current title. Its CurrencyObserver calls applySummary again with the returned statement, so the
 * same fields are refreshed in place.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Date;

import app.card.RoofLimitInfo;
import app.viewmodel3.BaseViewModel2;
import creditcard.StatementModel;
import currency.ArrayFactory;
import exchange.ExchangeRequest;

/**
 * Exposes a StatementModel as observable fields; every MutableLiveData field must be assigned before
 * applySummary runs.
 */
public final class CurrencyExchangeViewModel extends BaseViewModel2 {
    public MutableLiveData<String> title;

    public MutableLiveData<BigDecimal> amountTl;
    public MutableLiveData<BigDecimal> amountUsd;
    public MutableLiveData<BigDecimal> amountEur;

    public MutableLiveData<BigDecimal> feeTl;

    public MutableLiveData<Date> startDate;
    public MutableLiveData<Date> endDate;
    public MutableLiveData<Date> createdAt;
    public MutableLiveData<Date> updatedAt;

    public MutableLiveData<BigDecimal> rateUsd;
    public MutableLiveData<BigDecimal> rateEur;
    public MutableLiveData<BigDecimal> rateTl;

    public MutableLiveData<BigDecimal> commission;
    public MutableLiveData<BigDecimal> monthlyLimit;
    public MutableLiveData<BigDecimal> minAmount;
    public MutableLiveData<BigDecimal> maxAmount;
    public MutableLiveData<BigDecimal> dailyLimit;
    public MutableLiveData<BigDecimal> buyRate;
    public MutableLiveData<BigDecimal> sellRate;

    public MutableLiveData<Boolean> isActive;

    public MutableLiveData<Boolean> enabled;

    public MutableLiveData<Boolean> canSell;

    public MutableLiveData<Boolean> canSubmit;

    public MutableLiveData<Boolean> flagged;
    public MutableLiveData<Boolean> notice;
    public MutableLiveData<Boolean> alert;

    public MutableLiveData<RoofLimitInfo> discountInfo;

    /**
     * CreditCardDetailFragment builds this view model from the card's statement in its arguments.
     */
    public CurrencyExchangeViewModel(StatementModel statement) {
        this.title = new MutableLiveData<>();
        this.amountTl = new MutableLiveData<>();
        this.amountUsd = new MutableLiveData<>();
        this.amountEur = new MutableLiveData<>();
        this.feeTl = new MutableLiveData<>();
        this.startDate = new MutableLiveData<>();
        this.endDate = new MutableLiveData<>();
        this.createdAt = new MutableLiveData<>();
        this.updatedAt = new MutableLiveData<>();
        this.rateUsd = new MutableLiveData<>();
        this.rateEur = new MutableLiveData<>();
        this.rateTl = new MutableLiveData<>();
        this.commission = new MutableLiveData<>();
        this.monthlyLimit = new MutableLiveData<>();
        this.minAmount = new MutableLiveData<>();
        this.maxAmount = new MutableLiveData<>();
        this.dailyLimit = new MutableLiveData<>();
        this.buyRate = new MutableLiveData<>();
        this.sellRate = new MutableLiveData<>();
        this.isActive = new MutableLiveData<>();
        this.enabled = new MutableLiveData<>();
        this.canSell = new MutableLiveData<>();
        this.canSubmit = new MutableLiveData<>();
        this.flagged = new MutableLiveData<>();
        this.notice = new MutableLiveData<>();
        this.alert = new MutableLiveData<>();
        this.discountInfo = new MutableLiveData<>();
        applySummary(statement);
    }

    /**
     * Sets each of the 27 fields from the statement, mostly by direct copy, so a later call fully
     * replaces the earlier state; most fields use setValue, so this must run on the main thread.
     */
    public final void applySummary(StatementModel json) {
        String title = json.getCurrency();

        this.title.setValue(title);

        // The amount fields receive, in order, the available credit, the credit limit and the
        // available cash; feeTl receives the cash limit.
        this.amountTl.setValue(json.getCreditAvailable());
        this.amountUsd.setValue(json.getCreditLimit());
        this.amountEur.setValue(json.getCashAvailable());

        this.feeTl.setValue(json.getCashLimit());

        this.createdAt.setValue(json.getBillDate());
        this.updatedAt.setValue(json.getDueDate());

        // rateTl, rateUsd and rateEur hold the current debt, the customer limit and the minimum
        // payment rate.
        this.rateTl.setValue(json.getCurrentDebt());
        this.rateUsd.setValue(json.getCustomerLimit());
        this.rateEur.setValue(json.getMinPayRate());

        this.commission.setValue(json.getPreviousStmtDebt());

        this.minAmount.setValue(json.getRemainInstTotal());
        this.maxAmount.setValue(json.getRemainStmtDebt());

        this.dailyLimit.setValue(json.getTotalDebt());
        this.monthlyLimit.setValue(json.getUsableWorldPointTLEquivalence());

        // isActive is never null: a null or false auto-payment order status both become false, so
        // the unboxing in canSell and canSubmit below needs no null check.
        Boolean isActive = Boolean.TRUE.equals(json.getAutoPaymentOrderStatus());
        this.isActive.setValue(isActive);

        BigDecimal currencyBuyRate = json.getAutoPaymentOrderAmount();
        this.buyRate.setValue(currencyBuyRate);

        BigDecimal currencySellRate = json.getAutoPaymentOrderRate();
        this.sellRate.setValue(currencySellRate);

        this.startDate.setValue(json.getNextBillDate());
        this.endDate.setValue(json.getNextDueDate());

        this.enabled.setValue(json.getIsCloseable());

        //Selling needs an active exchange and a sell rate
        Boolean canSell = this.isActive.getValue() && this.sellRate.getValue() != null;
        // Example: status TRUE with a sell rate of 1.05 gives true; status TRUE with a null sell
        // rate, or status null with any rate, gives false.
        this.canSell.setValue(canSell);

        //Submitting needs an active exchange and a buy rate
        Boolean canSubmit = this.isActive.getValue() && this.buyRate.getValue() != null;
        // buyRate holds the auto-payment order amount, so canSubmit is true only for an active
        // order whose amount is present.
        this.canSubmit.setValue(canSubmit);

        //Flag info
        this.flagged.setValue(json.getClosedCard());
        // notice and alert use postValue, so their new values reach observers later on the main
        // thread, and a getValue right after this call can still return the previous ones.
        this.notice.postValue(json.getIsZeroLimitCard());
        this.alert.postValue(json.getShowLowAndGrowInfo());

        //Discount value, shown only when positive
        RoofLimitInfo discount = new RoofLimitInfo();
        discount.setRoofLimitInfoIsVisible(false);
        discount.setRoofInfoIsVisible(false);
        {
            RoofLimitInfo json1 = json.getRoofInfoModel();
            // With no roof info in the statement, both visibility flags stay false and the limit
            // fields stay unset.
            if (json1 != null) {
                Boolean availableState = json1.getIsRoofLimitUser();
                if (Boolean.TRUE.equals(availableState)) {
                    // Expects the used business limit to be present for roof-limit users, since
                    // doubleValue is called on it; a used amount of 0 keeps the limit row hidden
                    // while roofInfoIsVisible still becomes true.
                    if (json1.getCustomerBusinessLimitUsed().doubleValue() > 0) {
                        discount.setRoofLimitInfoIsVisible(true);
                    }
                    discount.setRoofInfoIsVisible(true);
                }
                // The limit values are copied for any statement with roof info, whether or not the
                // user is a roof-limit user.
                discount.setIsRoofLimitUser(json1.getIsRoofLimitUser());
                discount.setCustomerBusinessLimitUsed(json1.getCustomerBusinessLimitUsed());
                discount.setCustomerIndividualLimit(json1.getCustomerIndividualLimit());
            }
        }
        this.discountInfo.setValue(discount);
    }

    /**
     * Tags 1, 2 and 3 stand for TL, USD and EUR; any other tag throws a NullPointerException from
     * throw null before any request is made.
     */
    public final void selectCurrency(int currencyTag) {
        String currencyName;
        switch (currencyTag) {
            case 1:
                currencyName = "TL";
                break;
            case 2:
                currencyName = "USD";
                break;
            case 3:
                currencyName = "EUR";
                break;
            default:
                throw null; //null pointer
        }
        String title = this.title.getValue();
        // title holds the statement's currency from applySummary, so picking the currency already
        // shown does nothing; for example, tag 2 while title is USD sends no request.
        if (!currencyName.equals(title)) {
            ExchangeRequest requestBody = new ExchangeRequest();
            // The request's currency comes from ArrayFactory.toCurrency with the same tag, not
            // from the name string above.
            requestBody.setCurrency(ArrayFactory.toCurrency(currencyTag));
            this.enqueue2(this.storage.exchangeApi().changeCurrency(requestBody), false, new CurrencyObserver(this));
        }
    }
}
