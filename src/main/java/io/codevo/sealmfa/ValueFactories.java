/*
 * Wraps an AsnVector as an EmptyPayload or EmptyEntries, and returns a shared static instance when
 * the vector is empty. With size 0, both methods build no new object.
 */
package io.codevo.sealmfa;

public class ValueFactories {
   public static final EmptyPayload EMPTY_PAYLOAD = new EmptyPayload();
   public static final EmptyEntries EMPTY_ENTRIES = new EmptyEntries();

   public static EmptyPayload ofPayload(AsnVector values) {
      return values.size() < 1 ? EMPTY_PAYLOAD : new EmptyPayload(values);
   }

   public static EmptyEntries ofEntries(AsnVector values) {
      return values.size() < 1 ? EMPTY_ENTRIES : new EmptyEntries(values);
   }
}
