/*
 * Does arithmetic in the integers modulo 929 using antilog and log tables built once in the
 * constructor; multiply and inverse turn products into sums of logarithms modulo 928, the order of
 * the multiplicative group.
 */
package app.math.modular;

public final class Field929 {
   public static final Field929 INSTANCE = new Field929();
   public final int[] expTable = new int[929];
   public final int[] logTable = new int[929];
   public final ModulusPoly one;
   public final ModulusPoly zero;

   public Field929() {
      int exponent = 0;
      int power = 1;

      // 3 generates the multiplicative group modulo 929.
      while (exponent < 929) {
         this.expTable[exponent] = power;
         power = power * 3 % 929;
         exponent++;
      }

      // Stops before index 928 because expTable[928] is 1 again; including it would overwrite
      // logTable[1] with 928 instead of 0.
      for (int i = 0; i < 928; i++) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zero = new ModulusPoly(this, new int[]{0});
      this.one = new ModulusPoly(this, new int[]{1});
   }

   public int add(int a, int b) {
      return (a + b) % 929;
   }

   public int inverse(int value) {
      if (value != 0) {
         // For value 1, logTable gives 0, so the result is expTable[928], which is 1.
         return this.expTable[928 - this.logTable[value]];
      } else {
         throw new ArithmeticException();
      }
   }

   public int multiply(int a, int b) {
      return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % 928] : 0;
   }
}
