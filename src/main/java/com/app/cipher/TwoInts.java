/*
 * A mutable holder for a pair of ints.
 */
package com.app.cipher;

public class TwoInts {
    public int first;
    public int second;
}
