/*
 * Holds an array of parts and builds the joined string forms of those parts lazily, keeping the
 * result in an AtomicReference that all callers share.
 */
package io.codevo.sealmfa;

import java.util.concurrent.atomic.AtomicReference;

public class LazyConcat {
   public final Object[] parts;
   public final AtomicReference<String> cached;

   /**
    * The varargs array is kept as passed, so a later change to that array shows only after
    * clearCache.
    */
   public LazyConcat(Object... args) {
      this.parts = args;
      this.cached = new AtomicReference<>();
   }

   public static Object[] getParts(LazyConcat obj) {
      return obj.parts;
   }

   public void clearCache() {
      this.cached.set(null);
   }

   // Builds the concatenation once and caches it until clearCache is called.
   @Override
   public String toString() {
      // The unsynchronized read skips the lock once a value is cached, and the second check inside
      // the lock stops two threads from both building it.
      if (this.cached.get() == null) {
         synchronized (this) {
            if (this.cached.get() == null) {
               Object temp = new Object() {
                  @Override
                  public String toString() {
                     StringBuilder sb = new StringBuilder();

                     for (Object o : LazyConcat.this.parts) {
                        // Each part's toString is called directly, so a null part throws
                        // NullPointerException here.
                        sb.append(o.toString());
                     }

                     return sb.toString();
                  }
               };
               this.cached.set(temp.toString());
            }
         }
      }

      return this.cached.get();
   }
}
