/*
 * Holds request parameters for a message, an authentication method and a reference. The setters
 * return this, so calls can be chained. addExtras copies map entries into the inherited extras.
 */
package app.mfa.extras;

import io.codevo.sealmfa.RequestParams;
import io.codevo.ykb.sealmfa.exception.InvalidExtrasException;
import io.codevo.sealmfa.PushProvider;
import io.codevo.sealmfa.Keep2;

import java.util.Map;

@Keep2
public class AuthExtrasRequest extends RequestParams {

    /**
     * Ekranda uygulamaya iletilen mesajı barındırır.
     */
    private String message;

    /**
     * Authentication request metoduyla ilgili bilgileri tutar.
     */
    private PushProvider authMethod;

    /**
     * Işlem sonucuna ait referans bilgisini tutar
     */
    private String reference;

    public AuthExtrasRequest() {
    }

    public AuthExtrasRequest(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public PushProvider getAuthMethod() {
        return authMethod;
    }

    public String getReference() {
        return reference;
    }

    public AuthExtrasRequest setMessage(String message) {
        this.message = message;
        return this;
    }

    public AuthExtrasRequest setAuthMethod(PushProvider authMethod) {
        this.authMethod = authMethod;
        return this;
    }

    public AuthExtrasRequest setReference(String reference) {
        this.reference = reference;
        return this;
    }

    /**
     * Copies entries in the map's iteration order, and an empty map changes nothing. Any exception
     * from a put is rethrown as InvalidExtrasException. Entries copied before the failing one
     * remain in extras.
     */
    public void addExtras(Map<String, String> map) throws InvalidExtrasException {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                this.extras.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }
}
