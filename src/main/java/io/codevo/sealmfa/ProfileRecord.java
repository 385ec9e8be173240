/*
 * Immutable profile value with string identity and contact fields plus two Long timestamps, built
 * either directly or from a JSONObject. fromJson resolves each JSON key at call time through
 * StringDecoder from the MessageConstants entries, so the key names never appear in this code.
 */
package io.codevo.sealmfa;

import org.json.JSONException;
import org.json.JSONObject;

@Keep2
public final class ProfileRecord {
    private final String id;
    private final String username;
    private final String email;
    private final String phone;
    private final String address;
    private final Long createdAt;
    private final Long updatedAt;


    public ProfileRecord(String id, String username, String email, String phone, String address, Long createdAt, Long updatedAt) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Decodes a record from JSON; returns null when a required key is null.
     */
    public static ProfileRecord fromJson(JSONObject json) throws JSONException {
        // Keys 1, 2 and 6 gate the result; org.json's isNull is true both for a missing key and
        // for JSONObject.NULL, so either case yields null rather than an exception.
        if (json.isNull((String) StringDecoder.decode(MessageConstants.encryptedString1.value, MessageConstants.encryptedString1.mode))
                || json.isNull((String) StringDecoder.decode(MessageConstants.encryptedString2.value, MessageConstants.encryptedString2.mode))
                || json.isNull((String) StringDecoder.decode(MessageConstants.encryptedString6.value, MessageConstants.encryptedString6.mode))) {
            return null;
        } else {
            // Arguments follow constructor order: key 1 id, 2 username, 3 email, 4 phone, 5
            // address, 6 createdAt, 7 updatedAt. Keys 3 to 5 become null when absent, and each of
            // them is decoded twice, once for the check and once for the read. Key 7 is not
            // pre-checked, so if it is missing or not convertible to a long, getLong throws
            // JSONException instead of the method returning null.
            return new ProfileRecord(json.getString((String) StringDecoder.decode(MessageConstants.encryptedString1.value, MessageConstants.encryptedString1.mode)),
                    json.getString((String) StringDecoder.decode(MessageConstants.encryptedString2.value, MessageConstants.encryptedString2.mode)),
                    json.isNull((String) StringDecoder.decode(MessageConstants.encryptedString3.value, MessageConstants.encryptedString3.mode)) ? null : json.getString((String) StringDecoder.decode(MessageConstants.encryptedString3.value, MessageConstants.encryptedString3.mode)),
                    json.isNull((String) StringDecoder.decode(MessageConstants.encryptedString4.value, MessageConstants.encryptedString4.mode)) ? null : json.getString((String) StringDecoder.decode(MessageConstants.encryptedString4.value, MessageConstants.encryptedString4.mode)),
                    json.isNull((String) StringDecoder.decode(MessageConstants.encryptedString5.value, MessageConstants.encryptedString5.mode)) ? null : json.getString((String) StringDecoder.decode(MessageConstants.encryptedString5.value, MessageConstants.encryptedString5.mode)),
                    json.getLong((String) StringDecoder.decode(MessageConstants.encryptedString6.value, MessageConstants.encryptedString6.mode)),
                    json.getLong((String) StringDecoder.decode(MessageConstants.encryptedString7.value, MessageConstants.encryptedString7.mode)));
        }
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getPhone() {
        return phone;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public String getUsername() {
        return username;
    }
}
