package app.apdu;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

/**
 * Wraps one IsoDep handle. EmvDialog.sendCommand sets connected after the first successful
 * connect.
 */
public final class IsoDepChannel {
    public final IsoDep isoDep;

    public boolean connected;

    public IsoDepChannel(Tag tag) {
        isoDep = IsoDep.get(tag);
    }

}
