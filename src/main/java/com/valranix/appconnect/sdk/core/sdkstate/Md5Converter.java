/*
 * Adapts the hash utility's MD5 function to the Converter interface, so a string such as
 * serialized JSON maps to its MD5 result.
 */
package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.util.AppConnectHashUtil;
import com.valranix.appconnect.sdk.util.Converter;

/**
 * Converts input String to MD5 hash.
 */
final class Md5Converter implements Converter<String, String> {

    @Override
    public final String convert(final String input) {
        return AppConnectHashUtil.getInstance().md5(input);
    }

}
