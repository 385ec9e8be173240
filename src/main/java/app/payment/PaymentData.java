/*
 * Decodes a card outcome and terminal data into two amounts, a currency and a merchant text, and
 * logs the result. The constructor turns three byte fields into hex digit strings, maps the first
 * to a java.util.Currency through CurrencyTable.CODES, and scales both amounts with parseAmount
 * using that currency's fraction digits. Any exception during decoding is logged and swallowed, so
 * an object can end up with null fields.
 */
package app.payment;

import codec.ByteSequence;
import diagnostics.DiagnosticSink;
import diagnostics.Diagnostics;
import app.util3.ByteArray;
import logging.Logger2;
import app.wallet.model.SerializableBase;
import app.transaction2.TerminalInformation;
import terminalinfo.TransactionInformation;

import money.CurrencyTable;

import outcome.CardOutcome;
import outcome.SecureDataKey;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public final class PaymentData extends SerializableBase {
    public BigDecimal amount;
    public BigDecimal otherAmount;
    public Currency currency;
    public int currencyExponent;
    public String merchantAndLocation;

    public PaymentData(CardOutcome outcome, SecureDataKey oneSelriVoSupported) {
        try {
            TransactionInformation integrationDoRequest = (TransactionInformation) outcome;
            // code keeps the full hex string, e.g. bytes 09 78 give "0978"; the amounts below lose
            // one leading '0' only, since ^0 matches a single character.
            String code = ByteSequence.of(ByteArray.copyOf(integrationDoRequest.first).bytes).toHexString();
            String authAmount = ByteSequence.of(integrationDoRequest.second.bytes).toHexString()
                .replaceAll("^0", "");
            String otherAmount = ByteSequence.of(integrationDoRequest.third.bytes).toHexString()
                .replaceAll("^0", "");
            try {
                final ByteArray transactionData = ((TerminalInformation) oneSelriVoSupported).transactionData;
                final String merchantAndLocation = new String(
                    transactionData != null ? transactionData.bytes : new byte[0]);
                this.merchantAndLocation = merchantAndLocation;
            } catch (NullPointerException e) {
                // merchantAndLocation is not available, ignore
            }

            Logger2.info(this, "code=" + code + " authAmount=" + authAmount + " otherAmount=" + otherAmount);
            // Hex letters in the code make parseInt throw, which the outer catch logs, leaving
            // every numeric field unset.
            int numCode = Integer.parseInt(code);
            HashMap currencyCodes = CurrencyTable.CODES;
            Currency resolvedCurrency = null;
            try {
                // the table is keyed by the three-digit ISO 4217 numeric code
                String numericCode = String.format(Locale.US, "%03d", numCode);
                String currencyCode = (String) CurrencyTable.CODES.get(numericCode);
                // An unknown code leaves resolvedCurrency null, so the getDefaultFractionDigits
                // call below throws and the outer catch logs it, leaving amount and otherAmount
                // null.
                if (currencyCode != null) {
                    resolvedCurrency = Currency.getInstance(currencyCode);
                }
            } catch (IllegalArgumentException e) {
                DiagnosticSink sink = Diagnostics.sink;
            }
            currency = resolvedCurrency;
            currencyExponent = currency.getDefaultFractionDigits();
            this.amount = parseAmount(authAmount, currency, currencyExponent);
            this.otherAmount = parseAmount(otherAmount, currency, currencyExponent);
            Logger2.info(this, toString());
        } catch (Exception e) {
            Logger2.error(this, "Failed to decode PaymentData", e);
        }
    }

    /**
     * Strips one more leading '0', divides the decimal digits by ten to the exponent and sets the
     * scale to the currency's fraction digits. For "0000001234" with exponent 2 this gives 1234 /
     * 100 = 12.34.
     */
    public static BigDecimal parseAmount(String amount, Currency currency, int currencyExponent) {
        return new BigDecimal(amount.replaceAll("^0", "")).divide(
            new BigDecimal(Math.pow(10, currencyExponent))
        ).setScale(currency.getDefaultFractionDigits());
    }

    @Override
    public final String toString() {
        Logger2.info(this, "PaymentData {"
            + "amount=" + amount
            + ", otherAmount=" + otherAmount
            + ", currency=" + (currency != null ? currency.getCurrencyCode() : null)
            + ", currencyExponent=" + currencyExponent
            + ", merchantAndLocation=" + merchantAndLocation
            + "}");
        return PaymentData.class.getSimpleName();
    }
}
