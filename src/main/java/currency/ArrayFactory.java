package currency;

/**
 * Currency codes of the card detail's currency tabs (CreditCardDetailFragment tags 1, 2, 3).
 */
public final class ArrayFactory {

    private ArrayFactory() {
    }

    /**
     * Tag 1 is TL, 2 USD and 3 EUR, the same order CurrencyExchangeViewModel.selectCurrency names
     * them in; any other tag has no currency.
     */
    public static String toCurrency(int tag) {
        switch (tag) {
            case 1:
                return "TL";
            case 2:
                return "USD";
            case 3:
                return "EUR";
            default:
                throw new IllegalArgumentException("currency tag " + tag);
        }
    }
}
