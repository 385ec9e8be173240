/*
 * Holds a volatile shared instance slot and a TAG string built from a three-byte table.
 */
package app.logging3;

public final class SyviTiaSingleton {
    public static final String TAG;
    public static volatile SyviTiaSingleton instance;

    static {
        byte[] bytes = {(byte) 25684, (byte) 76, (byte) 83};
        TAG = new String(bytes);
    }
}
