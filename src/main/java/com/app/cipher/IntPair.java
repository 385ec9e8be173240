/*
 * A mutable holder for a pair of ints.
 */
package com.app.cipher;

public class IntPair {
    public int first;
    public int second;
}
