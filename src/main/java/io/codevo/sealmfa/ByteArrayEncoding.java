/*
 * Builds ByteStringBase values from a string or byte array, and the one-argument array constructor
 * passes true as the copy flag.
 */
package io.codevo.sealmfa;

public class ByteArrayEncoding extends ByteStringBase {
    public ByteArrayEncoding(final String input) {
        super(input);
    }

  public ByteArrayEncoding(final byte[] input) {
      super(input, true);
  }

  public ByteArrayEncoding(final byte[] input, final boolean copy) {
      super(input, copy);
  }
}
