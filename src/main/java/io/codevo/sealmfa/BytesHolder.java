/*
 * Wraps a byte array as a BytesBase, and the one-argument constructor passes true as the copy
 * flag.
 */
package io.codevo.sealmfa;

public class BytesHolder extends BytesBase {
    public BytesHolder(final byte[] input) {
        super(input, true);
    }

  public BytesHolder(final byte[] input, final boolean copy) {
      super(input, copy);
  }
}
