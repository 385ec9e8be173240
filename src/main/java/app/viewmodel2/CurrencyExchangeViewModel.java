package app.viewmodel2;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;
import java.util.Date;

import app.card.RoofLimitInfo;
import app.viewmodel3.BaseViewModel2;
import creditcard.StatementModel;
import currency.ArrayFactory;
import exchange.ExchangeRequest;

/**
 * Exposes a StatementModel as observable fields; every t_2 field must be assigned before
 * applySummary runs.
 */
public final class CurrencyExchangeViewModel extends BaseViewModel2 {
    public t_2<String> title;

    public t_2<BigDecimal> amountTl;
    public t_2<BigDecimal> amountUsd;
    public t_2<BigDecimal> amountEur;

    public t_2<BigDecimal> feeTl;

    public t_2<Date> startDate;
    public t_2<Date> endDate;
    public t_2<Date> createdAt;
    public t_2<Date> updatedAt;

    public t_2<BigDecimal> rateUsd;
    public t_2<BigDecimal> rateEur;
    public t_2<BigDecimal> rateTl;

    public t_2<BigDecimal> commission;
    public t_2<BigDecimal> monthlyLimit;
    public t_2<BigDecimal> minAmount;
    public t_2<BigDecimal> maxAmount;
    public t_2<BigDecimal> dailyLimit;
    public t_2<BigDecimal> buyRate;
    public t_2<BigDecimal> sellRate;

    public t_2<Boolean> isActive;

    public t_2<Boolean> enabled;

    public t_2<Boolean> canSell;

    public t_2<Boolean> canSubmit;

    public t_2<Boolean> flagged;
    public t_2<Boolean> notice;
    public t_2<Boolean> alert;

    public t_2<RoofLimitInfo> discountInfo;

    /**
     * json must be non-null.
     */
    public final void applySummary(StatementModel json) {
        String title = json.getTitle();

        this.title.l(title);

        this.amountTl.l(json.getAmountTl());
        this.amountUsd.l(json.getAmountUsd());
        this.amountEur.l(json.getAmountEur());

        this.feeTl.l(json.getFeeTl());

        this.createdAt.l(json.getCreatedAt());
        this.updatedAt.l(json.getUpdatedAt());

        this.rateTl.l(json.getRateTl());
        this.rateUsd.l(json.getRateUsd());
        this.rateEur.l(json.getRateEur());

        this.commission.l(json.getCommission());

        this.minAmount.l(json.getMinAmount());
        this.maxAmount.l(json.getMaxAmount());

        this.dailyLimit.l(json.getDailyLimit());
        this.monthlyLimit.l(json.getMonthlyLimit());

        // A null active value maps to false, so isActive never holds null.
        Boolean isActive = Boolean.TRUE.equals(json.getActive());
        this.isActive.l(isActive);

        BigDecimal currencyBuyRate = json.getBuyRate();
        this.buyRate.l(currencyBuyRate);

        BigDecimal currencySellRate = json.getSellRate();
        this.sellRate.l(currencySellRate);

        this.startDate.l(json.getStartDate());
        this.endDate.l(json.getEndDate());

        this.enabled.l(json.getEnabled());

        //Selling needs an active exchange and a sell rate
        Boolean canSell = this.isActive.d() && this.sellRate.d() != null;
        // canSell and canSubmit read back the values set above, so they must be computed after
        // isActive and the rates.
        this.canSell.l(canSell);

        //Submitting needs an active exchange and a buy rate
        Boolean canSubmit = this.isActive.d() && this.buyRate.d() != null;
        this.canSubmit.l(canSubmit);

        //Flag info
        this.flagged.l(json.getFlagged());
        this.notice.i(json.getNotice());
        this.alert.i(json.getAlert());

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
        this.discountInfo.l(discount);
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
        String title = this.title.d();
        // A request is sent only when the chosen currency differs from the current title.
        if (!currencyName.equals(title)) {
            ExchangeRequest requestBody = new ExchangeRequest();
            requestBody.setCurrency(ArrayFactory.toCurrency(currencyTag));
            this.enqueue2(this.apiProvider.exchangeApi().changeCurrency(requestBody), false, new CurrencyObserver(this));
        }
    }
}
