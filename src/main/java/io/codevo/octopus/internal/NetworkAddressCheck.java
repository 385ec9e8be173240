/*
 * Every five seconds, gets address strings from NativeLib.listAddresses(false) and reports each as
 * an evidence entry. Every entry shares one label, taken from ApkSignatureReader.encodedStringH. A
 * null array or an empty array both lead to the empty AbstractResult; otherwise a ListResult over
 * all entries, flagged false.
 */
package io.codevo.octopus.internal;

import app.telemetry.AbstractResult;
import app.telemetry.ApkSignatureReader;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.ServiceMarker;
import app.telemetry.Periodic;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@ServiceMarker
@Periodic(interval = 5000, timeUnit = TimeUnit.MILLISECONDS)
public class NetworkAddressCheck extends AbstractResult<String> {

    @Override
    public final void run(TaskResultCallback callback) {
        final String[] addresses = NativeLib.listAddresses(false);
        // The native call's null result is handled on its own, because iterating a null array
        // would throw.
        if (addresses == null) {
            callback.deliver(AbstractResult.<JsonValueField<String>>empty());
            return;
        }
        final ArrayList<JsonValueField<String>> evidence = new ArrayList<>();
        for (String nif : addresses) {
            evidence.add(new JsonValueField<>(
                    (String) ApkSignatureReader.encodedStringH.decode(),
                    null,
                    nif
            ));
        }

        if (evidence.isEmpty()) {
            callback.deliver(AbstractResult.<JsonValueField<String>>empty());
        } else {
            callback.deliver(new ListResult<>(
                    evidence,
                    false
            ));
        }
    }

    @Override
    public final String getId() {
        return (String) StringKeys.NETWORK_ADDRESS_CHECK.decode();
    }
}
