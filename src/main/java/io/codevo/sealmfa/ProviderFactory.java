/*
 * Static entry points that return a new SealHeaderBuilder as a Builder, or SealHeaderBuilder's
 * empty headers as the default.
 */
package io.codevo.sealmfa;

public final class ProviderFactory {
   public static Builder newBuilder() {
      return new SealHeaderBuilder();
   }

   public static Configuration2 getDefault() {
      return SealHeaderBuilder.getEmptyHeaders();
   }
}
