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
     * json must be non-null.
     */
    public final void applySummary(StatementModel json) {
        String title = json.getTitle();

        this.title.setValue(title);

        this.amountTl.setValue(json.getAmountTl());
        this.amountUsd.setValue(json.getAmountUsd());
        this.amountEur.setValue(json.getAmountEur());

        this.feeTl.setValue(json.getFeeTl());

        this.createdAt.setValue(json.getCreatedAt());
        this.updatedAt.setValue(json.getUpdatedAt());

        this.rateTl.setValue(json.getRateTl());
        this.rateUsd.setValue(json.getRateUsd());
        this.rateEur.setValue(json.getRateEur());

        this.commission.setValue(json.getCommission());

        this.minAmount.setValue(json.getMinAmount());
        this.maxAmount.setValue(json.getMaxAmount());

        this.dailyLimit.setValue(json.getDailyLimit());
        this.monthlyLimit.setValue(json.getMonthlyLimit());

        // A null active value maps to false, so isActive never holds null.
        Boolean isActive = Boolean.TRUE.equals(json.getActive());
        this.isActive.setValue(isActive);

        BigDecimal currencyBuyRate = json.getBuyRate();
        this.buyRate.setValue(currencyBuyRate);

        BigDecimal currencySellRate = json.getSellRate();
        this.sellRate.setValue(currencySellRate);

        this.startDate.setValue(json.getStartDate());
        this.endDate.setValue(json.getEndDate());

        this.enabled.setValue(json.getEnabled());

        //Selling needs an active exchange and a sell rate
        Boolean canSell = this.isActive.getValue() && this.sellRate.getValue() != null;
        // canSell and canSubmit read back the values set above, so they must be computed after
        // isActive and the rates.
        this.canSell.setValue(canSell);

        //Submitting needs an active exchange and a buy rate
        Boolean canSubmit = this.isActive.getValue() && this.buyRate.getValue() != null;
        this.canSubmit.setValue(canSubmit);

        //Flag info
        this.flagged.setValue(json.getFlagged());
        this.notice.postValue(json.getNotice());
        this.alert.postValue(json.getAlert());

        //Discount value, shown only when positive
        RoofLimitInfo discount = new RoofLimitInfo();
        // Both flags start hidden; a null discount still publishes this hidden object.
        discount.setAmountVisible(false);
        discount.setVisible(false);
        {
            RoofLimitInfo json1 = json.getDiscountInfo();
            if (json1 != null) {
                Boolean availableState = json1.getEnabled();
                if (Boolean.TRUE.equals(availableState)) {
                    // The amount must be non-null when enabled. A zero or negative amount shows
                    // the section but not the amount.
                    if (json1.getAmount().doubleValue() > 0) {
                        discount.setAmountVisible(true);
                    }
                    discount.setVisible(true);
                }
                // Values are copied even when the section stays hidden.
                discount.setEnabled(json1.getEnabled());
                discount.setAmount(json1.getAmount());
                discount.setDetail(json1.getDetail());
            }
        }
        this.discountInfo.setValue(discount);
    }

    /**
     * Tags 1, 2 and 3 map to TL, USD and EUR; any other tag throws NullPointerException.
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
        // A request is sent only when the chosen currency differs from the current title.
        if (!currencyName.equals(title)) {
            ExchangeRequest requestBody = new ExchangeRequest();
            requestBody.setCurrency(ArrayFactory.toCurrency(currencyTag));
            this.enqueue2(this.storage.exchangeApi().changeCurrency(requestBody), false, new CurrencyObserver(this));
        }
    }
}
