/*
 * Reads two hex strings from the shared PreferenceStore and decodes them to bytes. The fingerprint
 * comes back wrapped in a RequestHandler and the payment app instance id as a raw array. Each
 * yields null when nothing is stored.
 */
package app.device;

import request.RequestHandler;

import app.hex.HexBytes;
import app.logging4.Logger2;

import wallet2.FeeResolver;
import wallet2.PreferenceStore;

public final class DeviceIdentity {

  public static RequestHandler getDeviceFingerprint() {
    FeeResolver resolver = FeeResolver.getInstance();
    try {
      String value = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.DEVICE_FINGERPRINT);
      if (value != null) {
        return new RequestHandler(HexBytes.fromHex(value).bytes);
      }
    } catch (NullPointerException e) {
      // A NullPointerException from the lookup or the hex decoding is logged and falls through to
      // the null return.
      Logger2.error(resolver, "deviceFingerPrint failed", e);
    }
    return null;
  }

  public static byte[] getPaymentAppInstanceId() {
    FeeResolver.getInstance();
    String value = PreferenceStore.instance.getString(PreferenceStore.PreferenceKey.PAYMENT_APP_INSTANCE_ID);
    return value != null ? HexBytes.fromHex(value).bytes : null;
  }
}
