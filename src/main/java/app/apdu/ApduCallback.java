/*
 * Callback contract that receives raw data bytes and parsed APDU responses.
 */
package app.apdu;

public interface ApduCallback {

    void onData(byte[] data);

    void onResponse(ApduResponse response);

}
