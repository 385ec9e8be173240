/*
 * Holds five EncryptedString constants. Each one is built from an encoded literal with the same
 * second argument, 0, and other code reads them as static fields.
 */
package io.codevo.sealmfa;

public final class StringConstants {
   public static final EncryptedString<String> ENCODED_A = new EncryptedString<>("DR8cHYzfvbqaFOndiEbh", 0);
   public static final EncryptedString<String> ENCODED_B = new EncryptedString<>("lDrWeBX6d98DMSO6F2BK", 0);
   public static final EncryptedString<String> ENCODED_C = new EncryptedString<>(
      "DXKHeYyyJt6aeVW/pxhLNdsB9GtsmqLdF+xAHN++ax5m1tdnUD5UuoMcApO7HQ==", 0
   );
   public static final EncryptedString<String> ENCODED_D = new EncryptedString<>(
      "zCG/2k3hHn1bKm0cZktzlhpSzMityZp+1r5zvx7tU72nhe/EkW1sGUJPOjB6Tg==", 0
   );
   public static final EncryptedString<String> ENCODED_E = new EncryptedString<>(
      "vUOaHjyDO7kqSELCDS1YUGV0hh/KutqA9Jhdd2nWdXjP+MtS5AtfnCsmD/QLf3ZuS3T6ag==", 0
   );
}
