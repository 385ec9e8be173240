/*
 * Converts a cached input stream record to its stored file name, so lists of records can be
 * compared or logged by name.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Converter;

final class FileNameConverter implements Converter {

    public FileNameConverter() {
    }

    @Override
    public final Object convert(Object in) {
        return ((InputStreamRecord) in).getFileName();
    }
}
