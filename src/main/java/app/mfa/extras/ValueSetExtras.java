/*
 * Request parameters holding one string value, set only through setValue, so it stays null until
 * then. addExtras copies map entries into the inherited extras and rethrows any put failure as
 * InvalidExtrasException.
 */
package app.mfa.extras;

import io.codevo.sealmfa.RequestParams;
import io.codevo.ykb.sealmfa.exception.InvalidExtrasException;
import io.codevo.sealmfa.Keep2;

import java.util.Map;

@Keep2
public class ValueSetExtras extends RequestParams {

    /**
     * CSV değerlerini saklayabilir.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void addExtras(Map<String, String> map) throws InvalidExtrasException {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                this.extras.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }

    public void setValue(String value) {
        this.value = value;
    }
}
