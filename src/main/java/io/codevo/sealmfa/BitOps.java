package io.codevo.sealmfa;

public abstract class BitOps {
   // Swaps the bits selected by mask with the bits delta positions above them.
   public static int deltaSwapInt(int bits, int mask, int delta) {
      int t = (bits ^ bits >>> delta) & mask;
      return bits ^ t ^ t << delta;
   }

   public static long deltaSwapLong(long bits, long mask, int delta) {
      long t = (bits ^ bits >>> delta) & mask;
      return bits ^ t ^ t << delta;
   }

   public static int bitSelectInt(int bits, int m, int delta) {
      return bits >>> delta & m | (bits & m) << delta;
   }

   public static long bitSelectLong(long bits, long m, int delta) {
      return bits >>> delta & m | (bits & m) << delta;
   }
}
