package app.platform2;

import app.text.Charsets;

import java.nio.charset.Charset;

/** Shared access to the application-wide default {@link java.nio.charset.Charset}. */
public final class AppCharsets {

    /** The application-wide default charset, taken from {@link app.text.Charsets#defaultCharset}. */
    public static final Charset charset = Charsets.defaultCharset;
}
