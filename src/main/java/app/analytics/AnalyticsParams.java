/*
 * Collects analytics fields as an ordered string map through chainable setters on an abstract
 * base. getParams hands out the live map rather than a copy, so later setter calls change what any
 * holder of it sees. Keys keep first-insertion order, and setting a key again replaces its value
 * in place.
 */
package app.analytics;

import java.util.LinkedHashMap;

public abstract class AnalyticsParams implements ParamsProvider {
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    @Override public LinkedHashMap<String, String> getParams() {
        return this.params;
    }

    public AnalyticsParams setAppId(String appId) {
        this.params.put("appId", appId);
        return  this;
    }

    /**
     * callTime is wall-clock epoch milliseconds written as decimal text.
     */
    public AnalyticsParams stampCallTime() {
        System.nanoTime();
        this.params.put("callTime", String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public AnalyticsParams setErrorMsg(String errorMsg) {
        this.params.put("errorMsg", errorMsg);
        return this;
    }

    public AnalyticsParams setPackageName(String packageName) {
        this.params.put("packageName", packageName);
        return  this;
    }

    public AnalyticsParams setStatusCode(int i) {
        this.params.put("statusCode", String.valueOf(i));
        return this;
    }

    public void applyVersion() {
        this.params.put("version", "1.0.3.311");
    }
}
