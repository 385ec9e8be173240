/*
 * Converts a string array into one string by appending each element followed by "-;-", and
 * converts it back by splitting on that separator. Null or empty input gives null in both
 * directions. For example, {"a","b"} becomes "a-;-b-;-", and split drops the trailing empty piece,
 * which returns {"a","b"}.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.Transformer;

final class StringArrayTransformer
        implements
        Transformer {

    public StringArrayTransformer() {
    }

    @Override
    public final Object from(Object source) {
        String string = (String) source;
        return TextUtils.isEmpty(string) ? null : string.split("-;-");
    }

    @Override
    public final Object to(Object source) {
        String[] strings = (String[]) source;
        String string = null;

        if (strings != null && strings.length != 0) {
            StringBuilder sb = new StringBuilder();

            for (String id : strings) {
                sb.append(id)
                        .append("-;-");
            }

            string = sb.toString();
        }

        return string;
    }
}
