/*
 * Supplies a LinkedHashMap of named string parameters in insertion order.
 */
package app.analytics;

import java.util.LinkedHashMap;

public interface ParamsProvider {
    LinkedHashMap<String, String> getParams();
}
