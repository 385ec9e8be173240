/*
 * Plain holder for a named value and its raw bytes.
 */
package app.storage;

public final class Payload {
    public String name;
    public String value;
    public byte[] bytes;
}
