package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.exception.InvalidExtrasException;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the parameters handed to a Seal MFA operation: a map of extra string values that the
 * subclasses fill through addExtras (and may carry typed fields of their own).
 */
public abstract class RequestParams {

    protected final Map<String, String> extras = new HashMap<>();

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Replaces the extras with the given entries.
     */
    public void setExtras(Map<String, String> map) throws InvalidExtrasException {
        extras.clear();
        addExtras(map);
    }

    /**
     * Copies the entries into the extras; a failing put is wrapped in InvalidExtrasException.
     */
    public void addExtras(Map<String, String> map) throws InvalidExtrasException {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                extras.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }
}
