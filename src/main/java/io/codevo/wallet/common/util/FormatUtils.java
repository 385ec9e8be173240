/*
 * Formatting helpers for card numbers, percentages and Turkish text. Card numbers are stripped of
 * spaces and regrouped in fours. Percentages print with two decimals and Turkish symbols after a
 * leading %, and null prints "-". replaceTurkishChars maps twelve characters to ASCII letters.
 */
package io.codevo.wallet.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sizing.CapacityCalculator;

public final class FormatUtils {

    public static final Pattern SPACE_PATTERN = Pattern.compile(" ");

    /**
     * @param cardNumber String
     * @return Returns card number divided into groups by 4 digits
     */
    public static String formatCardNumber(String cardNumber) {
        String token = removeSpaces(cardNumber);

        int length = token.length();
        StringBuilder builder = new StringBuilder(CapacityCalculator.calculate(length, 1, 4, length));
        // The loop stops one group short, so the last group, full or partial, is appended without
        // a trailing space. "1234567890123" gives "1234 5678 9012 3", and empty input gives "".
        int i, n = length - 4;
        for (i = 0; i < n; i += 4) {
            builder.append(token, i, i + 4).append(' ');
        }
        return builder.append(token, i, length).toString();
    }

    public static String formatPercent(BigDecimal percent) {
        if (percent == null) return "-";

        DecimalFormat formatter = new DecimalFormat("##0.00", new DecimalFormatSymbols(new Locale("tr", "TR")));
        // Values below 1 are treated as fractions: 0.125 and 12.5 both print "%12,50", while 1
        // prints "%1,00". Negative values are also below 1, so -0.5 becomes "%-50,00".
        BigDecimal newPercent = percent.doubleValue() < 1 ? percent.multiply(BigDecimal.valueOf(100)) : percent;
        return "%" + formatter.format(newPercent);
    }

    public static String formatPercentRaw(BigDecimal percent) {
        if (percent == null) return "-";

        DecimalFormat formatter = new DecimalFormat("##0.00", new DecimalFormatSymbols(new Locale("tr", "TR")));
        // Never scales, unlike formatPercent, so 0.5 prints "%0,50".
        return "%" + formatter.format(percent);
    }

    /**
     * @param text String
     * @return String after removing spaces
     */
    public static String removeSpaces(String text) {
        String nonSpace = text;
        Matcher m = SPACE_PATTERN.matcher(nonSpace);
        // Skips replaceAll when there is no space and returns the input unchanged.
        if (m.find()) {
            nonSpace = m.replaceAll("");
        }
        return nonSpace;
    }

    public static String replaceTurkishChars(String text) {
        if (text == null) {
            return null;
        }

        // Each index pairs with the same index in englishChars, so the two arrays must stay the
        // same length and order.
        char[] turkishChars = new char[]{0x131, 0x130, 0x15f, 0x15e, 0x11f, 0x11e, 0xfc, 0xdc, 0xf6, 0xd6, 0xe7, 0xc7};
        char[] englishChars = new char[]{'i', 'I', 's', 'S', 'g', 'G', 'u', 'U', 'o', 'O', 'c', 'C'};

        for (int i = 0; i < turkishChars.length; i++) {
            text = text.replace(turkishChars[i], englishChars[i]);
        }

        return text;
    }
}
