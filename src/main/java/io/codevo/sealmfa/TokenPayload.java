/*
 * Decodes a Base64 JSON token into an immutable TokenPayload. The JSON field names come from
 * LazyConcat objects whose parts build strings from byte arrays. The type field picks where data
 * is read: type 1 takes value, subject and expiry from the top level, while type 2 takes subject
 * and expiry from inside the nested value object. Both shapes read the remember-device flag from
 * the top level and default it to false.
 */
package io.codevo.sealmfa;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenPayload {
  /**
   * Each toString builds a String from its byte array with the platform default charset; the byte
   * casts keep only the low eight bits of each int literal.
   */
  public static final LazyConcat typeFieldName = new LazyConcat(new Object[] { new Object() {
      public int seed;
      
      @Override
      public String toString() {
        this.seed = 1717350925;
        byte[] bytes = { (byte) 628, (byte) 1684763257, (byte) 20464752, (byte) 1637 };
        return new String(bytes);
      }
    } });
  
  public static final LazyConcat valueFieldName = new LazyConcat(new Object[] { new Object() {
      public int seed;
      
      @Override
      public String toString() {
        this.seed = 40592774;
        byte[] arrayOfByte = { (byte) 9060, (byte) 97, (byte) 900212, (byte) 10148193 };
        return new String(arrayOfByte);
      }
    } });
  
  public static final LazyConcat subjectFieldName = new LazyConcat(new Object[] { new Object() {
      public int seed;
      
      @Override
      public String toString() {
        this.seed = 817002502;
        byte[] arrayOfByte = { (byte) 367, (byte) 1143, (byte) 622, (byte) 4348773, (byte) 179539058, (byte) 2121,
            (byte) 24932 };
        return new String(arrayOfByte);
      }
    } });
  
  public static final LazyConcat expiresFieldName = new LazyConcat(new Object[] { new Object() {
      public int seed;
      
      @Override
      public String toString() {
        this.seed = 2104532106;
        byte[] arrayOfByte = { (byte) 630, (byte) 353, (byte) 424812, (byte) 51049, (byte) 7296356, (byte) 4813126,
            (byte) 1073160559, (byte) 32883314 };
        return new String(arrayOfByte);
      }
    } });
  
  public final PayloadType type;
  
  public final String payload;
  
  public final String identifier;
  
  /**
   * These fields are boxed, but parse always fills expiresAt and rememberDevice from primitive
   * getters, so only direct construction can leave them null.
   */
  public final Long expiresAt;
  
  public final Boolean rememberDevice;
  
  public TokenPayload(PayloadType paramPayloadType, String paramString1, String paramString2, Long paramLong, Boolean paramBoolean) {
    this.type = paramPayloadType;
    this.payload = paramString1;
    this.identifier = paramString2;
    this.expiresAt = paramLong;
    this.rememberDevice = paramBoolean;
  }
  
  public enum PayloadType {
    FLOW_ID, ACTIVATION_TOKEN;
  }
  
  // Type 1 holds a flow id; type 2 holds an object that is passed on again as Base64 text.
  public static TokenPayload parse(String paramString) throws JSONException {
    // Flag 2 is Base64.NO_WRAP. Malformed Base64 raises IllegalArgumentException, and malformed
    // JSON raises JSONException.
    JSONObject jSONObject = new JSONObject(new String(Base64.decode(paramString, 2)));
    if (!jSONObject.has(typeFieldName.toString()))
      throw new IllegalArgumentException();
    int payloadType = jSONObject.getInt(typeFieldName.toString());
    // Example: type 1 skips this block and yields FLOW_ID, type 2 builds ACTIVATION_TOKEN, and any
    // other number throws.
    if (payloadType != 1) {
      if (payloadType != 2)
        throw new IllegalArgumentException();
      JSONObject valueObject = jSONObject.getJSONObject(valueFieldName.toString());
      // The payload is the parsed value object serialised again, encoded as UTF-8 and then as
      // Base64 without line breaks, rather than the original substring.
      return new TokenPayload(TokenPayload.PayloadType.ACTIVATION_TOKEN,
          Base64.encodeToString(valueObject.toString().getBytes(TextEncoding.UTF_8.charset()), 2),
          valueObject.getString(subjectFieldName.toString()), valueObject.getLong(expiresFieldName.toString()),
          jSONObject.optBoolean((String) PayloadDecoder.decodePayload(PayloadKeys.rememberDeviceKey.value, PayloadKeys.rememberDeviceKey.flags), false));
    }
    // A missing value, subject or expiry field makes getString or getLong throw JSONException.
    return new TokenPayload(TokenPayload.PayloadType.FLOW_ID, jSONObject.getString(valueFieldName.toString()),
        jSONObject.getString(subjectFieldName.toString()), jSONObject.getLong(expiresFieldName.toString()),
        jSONObject.optBoolean((String) PayloadDecoder.decodePayload(PayloadKeys.rememberDeviceKey.value, PayloadKeys.rememberDeviceKey.flags), false));
  }
  
  public PayloadType getType() {
    return this.type;
  }
  
  public Boolean getRememberDevice() {
    return this.rememberDevice;
  }
  
  public String getPayload() {
    return this.payload;
  }
  
  public String getIdentifier() {
    return this.identifier;
  }
  
  public Long getExpiresAt() {
    return this.expiresAt;
  }
}
