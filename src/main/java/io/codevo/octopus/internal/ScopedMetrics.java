package io.codevo.octopus.internal;

import app.telemetry.BooleanPayload;
import app.telemetry.ConfigConstants2;
import app.telemetry.ProtoSignatureReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScopedMetrics extends BooleanPayload {

    /**
     * Each scope carries the value that toJson writes under the keyK key.
     */
    public enum Scope {
        SYSTEM(ConfigConstants2.keyL.a()),
        CHILD(ConfigConstants2.keyM.a()),
        APP(ConfigConstants2.keyN.a()),
        ANY(ConfigConstants2.keyO.a()),
        NONE(ConfigConstants2.keyP.a());

        public final String key;

        Scope(String key) {
            this.key = key;
        }
    }

    public final Scope scope;

    public Integer primaryValue;

    public Integer secondaryValue;

    public ScopedMetrics(Scope scope, Integer primaryValue, Integer secondaryValue) {
        // This constructor always starts with detected set to false.
        super(false);
        this.scope = scope;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /**
     * Both values stay null, so toJson writes only the scope.
     */
    public ScopedMetrics(boolean detected, Scope scope) {
        super(detected);
        this.scope = scope;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = super.toJson();
        ProtoSignatureReader.putJsonSafe(ConfigConstants2.keyK.a(), this.scope.key, json);

        final String primaryValueKey = ConfigConstants2.keyQ.a();
        // Null values are left out instead of being written; a failed put silently drops only that
        // key.
        if (this.primaryValue != null) {
            try {
                json.put(primaryValueKey, this.primaryValue);
            } catch (JSONException ignored) {
                // ignored
            }
        }

        final String secondaryValueKey = ConfigConstants2.keyR.a();
        if (this.secondaryValue != null) {
            try {
                json.put(secondaryValueKey, this.secondaryValue);
            } catch (JSONException ignored) {
                // ignored
            }
        }

        return json;
    }
}
