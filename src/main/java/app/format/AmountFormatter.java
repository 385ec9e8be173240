/*
 * Formats BigDecimal amounts with '.' grouping and ',' decimals, cutting off extra fraction
 * digits. formatWithoutDecimals and formatWithDigits both lead to formatWithFractionDigits, which
 * builds a new DecimalFormat through createFormat on every call.
 */
package app.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountFormatter {
    public static final BigDecimal ZERO = new BigDecimal(0);

    public static String formatWithDigits(int digits, BigDecimal amount) {
        // Passing the same count as minimum and maximum gives exactly that many fraction digits;
        // for example, 2 digits and 1234.5 give "1.234,50".
        return formatWithFractionDigits(amount, digits, digits);
    }

    public static String formatWithoutDecimals(BigDecimal amount) {
        return formatWithDigits(0, amount);
    }

    public static String formatWithFractionDigits(BigDecimal amount, Integer minDigits, Integer maxDigits) {
        if (amount == null) {
            amount = ZERO;
        }
        return createFormat(minDigits, maxDigits, null).format(amount);
    }

    public static DecimalFormat createFormat(Integer minDigits, Integer maxDigits, Integer maxIntegerDigits) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("tr", "TR"));
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        DecimalFormat format = new DecimalFormat(",###.##", symbols);
        format.setParseBigDecimal(true);
        // DOWN cuts toward zero, so 12.349 with two digits becomes "12,34" instead of being
        // rounded up.
        format.setRoundingMode(RoundingMode.DOWN);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        if (maxIntegerDigits != null) {
            format.setMaximumIntegerDigits(maxIntegerDigits);
        }
        format.setGroupingUsed(true);
        return format;
    }
}
