/*
 * Plain holder for a single token string value.
 */
package app.storage;

public final class Token {
    public String value;
}
