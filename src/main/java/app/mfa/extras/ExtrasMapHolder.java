/*
 * Request parameters whose only addition is addExtras. It copies each map entry into the inherited
 * extras and rethrows any exception from a put as InvalidExtrasException. Entries copied before
 * that failure stay in place.
 */
package app.mfa.extras;

import io.codevo.sealmfa.RequestParams;
import io.codevo.ykb.sealmfa.exception.InvalidExtrasException;
import io.codevo.sealmfa.Keep2;

import java.util.Map;

@Keep2
public class ExtrasMapHolder extends RequestParams {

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
