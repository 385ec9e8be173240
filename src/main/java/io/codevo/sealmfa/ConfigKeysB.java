/*
 * Holds a single EncryptedString constant created with mode 0.
 */
package io.codevo.sealmfa;

public final class ConfigKeysB {

    public static final EncryptedString<String> key1 = new EncryptedString<>("SXmxdci5ENLecl2x6Bw8I5cCi1ESpKiiEOp9EILsXhMo0eo4FzJluw==", 0);

}
