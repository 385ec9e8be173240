/*
 * Builds a ByteSource over a byte array; the one-argument form passes true as the clone flag.
 */
package io.codevo.sealmfa;

public class ByteArrayStream extends ByteSource {
   public ByteArrayStream(byte[] value) {
      super(value, true);
   }

   public ByteArrayStream(byte[] value, boolean clone) {
      super(value, clone);
   }
}
