/*
 * Presents a PrefsEditor's byte cursor as an InputStream, reading single bytes through next and
 * blocks through readBytes.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.InputStream;

public final class StreamAdapter extends InputStream {
   public final PrefsEditor source;
   
   public StreamAdapter(final PrefsEditor source) {
      super();
      this.source = source;
   }
   
   @Override
   public int read() throws IOException {
      int n = -1;
      if (this.source.hasNext()) {
         n = this.source.next();
      }
      return n;
   }
   
   @Override
   public int read(final byte[] array, final int n, final int n2) throws IOException {
      // A zero-length request returns 0 before the source is checked, as InputStream requires,
      // even when no data is left.
      if (n2 == 0) {
         return 0;
      }
      if (!this.source.hasNext()) {
         return -1;
      }
      return this.source.readBytes(array, n, n2);
   }
}
