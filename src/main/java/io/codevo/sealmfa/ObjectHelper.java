/*
 * Null-tolerant helpers: a null object hashes to 0, and two nulls count as equal.
 */
package io.codevo.sealmfa;

public class ObjectHelper {
   public static int hashOrZero(Object obj) {
      return obj == null ? 0 : obj.hashCode();
   }

   public static boolean equalsNullSafe(Object obj1, Object obj2) {
      return obj1 == obj2 || obj1 != null && obj2 != null && obj1.equals(obj2);
   }
}
