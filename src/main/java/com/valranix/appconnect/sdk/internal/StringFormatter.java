/*
 * Combines three strings into one through TextHelper.concat3 and returns the result.
 */
package com.valranix.appconnect.sdk.internal;

import app.text2.TextHelper;

public final class StringFormatter {

    public static String format(String first, String second, String third) {
        return TextHelper.concat3(first, second, third);
    }
}
