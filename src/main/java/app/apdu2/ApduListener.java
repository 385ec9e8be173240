/*
 * Single-method callback interface that implementers use to react to an APDU timeout.
 */
package app.apdu2;

public interface ApduListener {
    void onTimeout();
}
