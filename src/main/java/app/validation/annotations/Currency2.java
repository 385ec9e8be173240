package app.validation.annotations;

/**
 * Currency of an amount field checked by CurrencyRange; its name feeds the {currency}
 * placeholder of the message.
 */
public enum Currency2 {
    TL
}
