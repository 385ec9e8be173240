package io.codevo.wallet.common.util;

import app.util.EmptyChecker;

import java.util.Locale;

public final class StringUtils
{

    /**
     * Null-safe equality check of two strings.
     *
     * @param staticString The first string, may be null.
     * @param textToCompare The second string, may be null.
     * @return True if both are null or the strings are equal, false otherwise.
     */
    public static boolean equalsNullable(String staticString, String textToCompare)
    {
        // When staticString is null the result is true only if textToCompare is also null.
        // Otherwise String.equals decides, and it returns false for a null second argument.
        return staticString != null ? staticString.equals(textToCompare) : textToCompare == null;
    }

    public static final Locale TURKISH_LOCALE = new Locale("tr", "TR");

    /**
     * A typed value as a request field takes it: null becomes the empty string, other text stays
     * as it is (the identity number checks of the supplementary card application).
     */
    public static String normalize(String input)
    {
        return input == null ? "" : input;
    }

    /**
     * Upper-cases the first character and lower-cases the rest with Turkish rules. So "istanbul"
     * becomes "İstanbul" and "IRMAK" becomes "Irmak". Null and empty input come back unchanged.
     */
    public static String capitalize(String input)
    {
        if(EmptyChecker.isNotEmpty(input) && input.length() > 1)
        {
            return input.substring(0,1).toUpperCase(TURKISH_LOCALE) + input.substring(1).toLowerCase(TURKISH_LOCALE) ;
        }
        else if(EmptyChecker.isNotEmpty(input) && input.length() == 1)
        {
            return input.substring(0,1).toUpperCase(TURKISH_LOCALE);
        }

        return input;
    }
}
