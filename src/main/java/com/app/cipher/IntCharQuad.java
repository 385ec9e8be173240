/*
 * A mutable holder for two ints and two chars.
 */
package com.app.cipher;

public class IntCharQuad {
    public int first;
    public int second;
    public char firstChar;
    public char secondChar;
}
