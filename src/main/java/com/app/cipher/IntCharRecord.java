/*
 * A mutable record of five ints and two chars.
 */
package com.app.cipher;

public class IntCharRecord {
    public int first;
    public int second;
    public int third;
    public char firstChar;
    public char secondChar;
    public int fourth;
    public int fifth;
}
