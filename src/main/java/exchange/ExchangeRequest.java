package exchange;

/**
 * Body of ExchangeApi.changeCurrency: the currency code (TL, USD or EUR) the summary is asked in.
 */
public final class ExchangeRequest {
    private String currency;

    public final void setCurrency(String currency) {
        this.currency = currency;
    }
}
