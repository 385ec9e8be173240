/*
 * Static, stateless helpers. Methods that take a StringBuilder append to the caller's builder and
 * return its whole contents, including anything already in it. The last two wrap Bouncy Castle
 * provider and OID calls.
 */
package app.ixdalia;

/**
 * String helpers the app's callers share (concat, appendExceptionString, ...). The copied library
 * members (Filament vector maths, the Seal SDK's spongycastle OID/provider helpers and its step
 * handler) are kept apart in a sibling file that stays out of the build.
 */
public final class CryptoStringHelper {

    /**
     * Types 1 and 3 give '{', and 2 and 4 give '['. Any other type reaches throw null, which
     * throws a NullPointerException.
     */
    public static char bracketOpen(int type) {
        if (type == 1) {
            return '{';
        }
        if (type == 2) {
            return '[';
        }
        if (type == 3) {
            return '{';
        }
        if (type == 4) {
            return '[';
        }
        throw null;
    }

    /**
     * Pairs with bracketOpen for the same type; for example, type 4 gives '[' and ']'.
     */
    public static char bracketClose(int type) {
        if (type == 1) {
            return '}';
        }
        if (type == 2) {
            return ']';
        }
        if (type == 3) {
            return '}';
        }
        if (type == 4) {
            return ']';
        }
        throw null;
    }

    /**
     * The output order differs from the argument order: appendChar('!', "a", "b") gives "ab!".
     */
    public static String appendChar(char suffix, String prefix, String middle) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * capacity only presizes the builder. The result is text followed by value, so (16, 7, "n=")
     * gives "n=7".
     */
    public static String concatWithInts(int capacity, int value, String text) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /**
     * A null exception message is appended as "null", as StringBuilder does for null strings.
     */
    public static String appendExceptionMessage(Exception exception, String prefix, StringBuilder builder) {
        builder.append(prefix.intern());
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String appendExceptionString(Exception exception, StringBuilder builder) {
        builder.append(exception.toString());
        return builder.toString();
    }

    /**
     * substring is end-exclusive, so ("abcdef", 1, 3, an empty builder, "!") gives "bc!". Indices
     * out of range throw StringIndexOutOfBoundsException.
     */
    public static String appendSubstring(String source, int start, int end, StringBuilder builder, String suffix) {
        builder.append(source.substring(start, end));
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Registers the algorithm on the provider first, then returns a new builder that holds only
     * prefix, without key, value or oid.
     */
    public static StringBuilder addAlgorithmToBuilder(org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, String key, String value, String prefix, org.bouncycastle.asn1.ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(key, oid, value);
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    /**
     * intern returns one shared instance for equal identifiers. A malformed identifier string is
     * rejected by the constructor with an exception.
     */
    public static org.bouncycastle.asn1.ASN1ObjectIdentifier bcOidOf(String oid) {
        return new org.bouncycastle.asn1.ASN1ObjectIdentifier(oid).intern();
    }
}
