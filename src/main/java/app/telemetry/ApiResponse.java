package app.telemetry;

import java.util.LinkedList;

import org.json.JSONObject;

/**
 * Generic class that represents the structured response from an API call.
 * <p>
 * Holds a message, a numeric code, an optional body object,
 * and an optional list of string items.
 *
 * @param <T> Type parameter used for generic extensibility (not directly used here).
 */
public final class ApiResponse<T> {

    // Message string read from the response
    public String message;
    // Numeric code read from the response
    public Integer code;
    // Optional JSON object read from the "body" field
    public JSONObject body;
    // Optional list of string values read from the response
    public LinkedList items;

    /**
     * Never throws for missing fields: message defaults to "" and code to -1. Body and items stay
     * null when absent or of the wrong type. The type parameter is not used.
     */
    public static ApiResponse<String> parse(JSONObject json) {
        ApiResponse response = new ApiResponse();
        // Extract the message if available; fall back to an empty string
        response.message = json.optString((String) EncryptedKeys.sealedKeyH.decode(), "");
        // Extract numeric response code; -1 indicates missing or invalid field
        response.code = json.optInt((String) EncryptedKeys.sealedKeyI.decode(), -1);
        // Optional body field; failure results in a null body
        try {
            response.body = json.getJSONObject("body");
        } catch (Exception e) {
        }
        // Attempt to parse the string array under sealedKeyJ.
        try {
            // Any failure, including a missing key or a non-array value, leaves items null rather
            // than empty.
            response.items = JsonUtils.toStringList(json.getJSONArray((String) EncryptedKeys.sealedKeyJ.decode()));
        } catch (Exception e) {
        }
        return response;
    }

}
