package com.valranix.appconnect.sdk.util;

/**
 * Turns a value into the form it is stored in (to) and back (from).
 */
public interface Transformer {

    Object from(Object source);

    Object to(Object source);
}
