/*
 * A mutable holder for three ints.
 */
package com.app.cipher;

public class IntTriple {
    public int first;
    public int second;
    public int third;
}
