/*
 * Groups one String-typed and three Integer-typed EncryptedString constants; the String entry
 * passes 0 as its second argument and each Integer entry passes 1.
 */
package io.codevo.sealmfa;

public final class EncryptedValues {
    public static final EncryptedString<String> ENCRYPTED_TEXT =
      new EncryptedString<>("HpqXcJ9aNteJkXeqtO1UP9bj5F9cUJjjQUEbEg==", 0);
    public static final EncryptedString<Integer> ENCRYPTED_NUMBER_B =
      new EncryptedString<>("BFfNWoWXbP2QWDzVwEs=", 1);
    public static final EncryptedString<Integer> ENCRYPTED_NUMBER_C =
      new EncryptedString<>("PXvEEby7ZbapdDWe+WY=", 1);
    public static final EncryptedString<Integer> ENCRYPTED_NUMBER_D =
      new EncryptedString<>("6R1022jd1Xx9EoVULQM=", 1);
}
