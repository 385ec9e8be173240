package app.apdu;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.AsyncTask;

import app.masterpass.callback.BundleResponseHandler;
import io.codevo.ykb.emvauth.sdk.EmvCheckedException;

import java.util.Arrays;

public final class TagReadTask extends AsyncTask<Object, Integer, Object> {

    /**
     * Expects a Tag, the request bytes and an ApduCallback, in that order. Runs the whole
     * transaction off the main thread.
     */
    @Override
    public final Object doInBackground(final Object... objects) {
        final Tag tag = (Tag)objects[0];
        final byte[] requestData = (byte[])objects[1];
        final ApduCallback callback = (ApduCallback)objects[2];
        final String[] techList = tag.getTechList();
        final boolean supportsNfcA = Arrays.asList(techList).contains(NfcA.class.getName());
        final boolean supportsNfcB = Arrays.asList(techList).contains(NfcB.class.getName());
        final boolean supportsIsoDep = Arrays.asList(techList).contains(IsoDep.class.getName());
        Exception error = null;
        ReadResult result;
        // Needs IsoDep plus NfcA or NfcB. Otherwise an EmvCheckedException is reported without
        // touching the tag.
        if (supportsIsoDep && (supportsNfcA || supportsNfcB)) {
            final IsoDepChannel channel = new IsoDepChannel(tag);
            byte[] data;
            try {
                final BundleResponseHandler bundleResponseHandler = new BundleResponseHandler(channel);
                data = bundleResponseHandler.runNfcTransaction(requestData).data;
            } catch (Exception exception) {
                error = exception;
                data = null;
            } finally {
                try {
                    // The tag is closed whether the transaction succeeded or failed.
                    IsoDep.get(tag).close();
                } catch (Exception ex) {
                    // errors while closing are ignored
                }
            }
            result = new ReadResult(error, data, callback);
        } else {
            result = new ReadResult(new EmvCheckedException("Tag must support IsoDep along with NfcA or NfcB. " + tag), null, callback);
        }
        return result;
    }

    @Override
    public final void onPostExecute(final Object object) {
        ReadResult result = (ReadResult)object;
        Exception exception = result.error;
        ApduCallback callback = result.callback;
        // Exactly one callback runs: onResponse with the error, or onData with the data.
        if (exception != null) {
            callback.onResponse(new ApduResponse(exception));
        }
        else {
            callback.onData(result.data);
        }
    }
}
