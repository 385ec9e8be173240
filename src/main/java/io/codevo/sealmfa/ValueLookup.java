/*
 * Forwards an object and a string key to TextResources.StringIndex.resolve and returns its result.
 */
package io.codevo.sealmfa;

public final class ValueLookup {

    public static String lookupString(Object obj, String str) {
        return TextResources.StringIndex.resolve(obj, str);
    }
}
