/*
 * Holds six EncryptedString constants, each built once in the static initializer from an encoded
 * literal with 0 as the second argument.
 */
package io.codevo.sealmfa;

public final class EncodedLabels {
    /**
     * Each field is final and is assigned exactly once in the static block below, which runs
     * before any other class can read it.
     */
    public static final EncryptedString<String> encodedLabel1;
    public static final EncryptedString<String> encodedLabel2;
    public static final EncryptedString<String> encodedLabel3;
    public static final EncryptedString<String> encodedLabel4;
    public static final EncryptedString<String> encodedLabel5;
    public static final EncryptedString<String> encodedLabel6;

    static {
        encodedLabel1 = new EncryptedString<String>("0hJhglPSwCVFGZdMJzz05S5I", 0);
        encodedLabel2 = new EncryptedString<String>("U9gdJ9IYvIDE0+vppv2CQK+C", 0);
        encodedLabel3 = new EncryptedString<String>("WCFnY9nhxsTPKpGtrgj8BKR7", 0);
        encodedLabel4 = new EncryptedString<String>("CuEbQIshuued6ueO/8+OI/e1ZUhrek6B", 0);
        encodedLabel5 = new EncryptedString<String>("LyuQpq7rMQG4IGxo2g4PxdJ/7q5Oschl", 0);
        encodedLabel6 = new EncryptedString<String>("BIa8DYVGHaqTjUDD8q8nbvnSwgVlGu3I", 0);
    }
}
