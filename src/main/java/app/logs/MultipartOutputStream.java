/*
 * Buffered stream that watches outgoing bytes for the LOGSESSION marker and rewrites what follows
 * it into a multipart part header. matchIndex counts how many marker characters have matched so
 * far. When the whole marker has matched, a Content-Disposition header with a random UUID name is
 * written. partCount then counts the next bytes, and after 22 of them the stream inserts ";
 * value=" and goes back to searching.
 */
package app.logs;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public final class MultipartOutputStream extends BufferedOutputStream {
   public static final char[] BOUNDARY = "LOGSESSION".toCharArray();
   
   public int matchIndex;
   
   public int partCount;

   @Override
   public final synchronized void write(byte[] buffer, int offset, int length) throws IOException {
      // Each byte goes through write(int), so a marker split across calls is still detected. The
      // loop also stops at the end of the array.
      while(length > 0 && offset < buffer.length) {
         this.write(buffer[offset++]);
         --length;
      }

   }

   @Override
   public final void write(byte[] buffer) throws IOException {
      int length = buffer.length;
      this.write(buffer, 0, length);
   }

   // After each boundary a part header is inserted; 22 bytes later the value prefix follows.
   @Override
   public final synchronized void write(int value) throws IOException {
      super.write(value);
      if(this.matchIndex == BOUNDARY.length) {
         ++this.partCount;
         // Trace: the header is written just after the marker's last character with partCount 0.
         // The next 22 bytes, which are the fingerprint, raise it to 22, so "; value=" lands right
         // before the encrypted header text.
         if(this.partCount == 22) {
            byte[] valuePrefix = "; value=".getBytes();
            int prefixLength = valuePrefix.length;
            super.write(valuePrefix, 0, prefixLength);
            this.matchIndex = 0;
         }
      } else if(BOUNDARY[this.matchIndex] == (char)value) {
         ++this.matchIndex;
         if(this.matchIndex == BOUNDARY.length) {
            String partName = UUID.randomUUID().toString();
            String partHeader = "\r\nContent-Disposition: form-data; name=\"" + partName + "\"; filename=\"" + partName + "\"\r\n" + "X-Enc: index=";
            byte[] headerBytes = partHeader.getBytes();
            int headerLength = headerBytes.length;
            super.write(headerBytes, 0, headerLength);
            this.partCount = 0;
         }
      } else if(BOUNDARY[0] == (char)value) {
         this.matchIndex = 1;
      } else {
         this.matchIndex = 0;
      }

   }

   public MultipartOutputStream(OutputStream stream) {
      super(stream);
   }
}
