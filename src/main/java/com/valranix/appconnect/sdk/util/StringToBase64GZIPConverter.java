package com.valranix.appconnect.sdk.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP-compresses a string's UTF-8 bytes and encodes them in Base64 (no line wraps). Returns null
 * when the string is null or compression fails.
 */
public final class StringToBase64GZIPConverter implements Converter<String, String> {

    @Override
    public String convert(final String from) {
        if (from == null) {
            return null;
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(from.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
