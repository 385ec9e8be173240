package app.attestation;

import org.json.JSONObject;

/**
 * One part of the device payload the Seal SDK's background task sends: each source reports its values as a JSON
 * object (PushTokenProvider: the push token and its source).
 */
public interface JsonPayloadSource {
    JSONObject toJson();
}
