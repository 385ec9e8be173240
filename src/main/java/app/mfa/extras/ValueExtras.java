/*
 * Request parameters holding one string value, set through the constructor or the setter, plus the
 * same addExtras copy into the inherited extras. The no-argument constructor leaves the value null
 * until setValue is called.
 */
package app.mfa.extras;

import io.codevo.sealmfa.RequestParams;
import io.codevo.ykb.sealmfa.exception.InvalidExtrasException;
import io.codevo.sealmfa.Keep2;

import java.util.Map;

@Keep2
public class ValueExtras extends RequestParams {

    /**
     * Işlem ile ilgili bir değer mesaj gibi, isim gibi bir değer içerir
     */
    private String value;

    public ValueExtras() {
    }

    public ValueExtras(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Entries copied before a failing put stay in extras, and the failure is wrapped in
     * InvalidExtrasException.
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
