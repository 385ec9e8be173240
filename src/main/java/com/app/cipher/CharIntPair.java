/*
 * A mutable holder pairing one char with one int, with no behaviour.
 */
package com.app.cipher;

public class CharIntPair {
    public char character;
    public int value;
}
