/*
 * Payment platforms, each carrying a fixed integer code.
 */
package wallet.platform;

public enum Platform {

    GOOGLE(0),

    HUAWEI(1);

    public final int code;

    Platform(int code) {
        this.code = code;
    }
}
