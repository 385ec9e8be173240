/*
 * Adapts StringIndex.hashRange to a text-first argument order, passing the start and end indices
 * unchanged.
 */
package io.codevo.sealmfa;

public final class StringHashes {
   public static int hashRange(String text, int startIndex, int endIndex) {
      return StringIndex.hashRange(startIndex, endIndex, text);
   }
}
