/*
 * A mutable holder for a single int.
 */
package com.app.cipher;

public class IntBox {
    public int value;
}
