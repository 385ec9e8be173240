/*
 * Builds trace context values named after the W3C traceparent and tracestate headers. An instance
 * holds one trace id, taken from IdGenerator when none is given, and a mutable state map. The
 * static buildTraceParent joins version, trace id, parent id and flags with hyphens.
 */
package io.codevo.sealmfa;

import app.text2.TextHelper;

import java.util.HashMap;
import java.util.Map;

public class TraceParentBuilder {

    public static final String VERSION = "00";
    public static final String DEFAULT_FLAGS = "00";
    public static final String TRACEPARENT_HEADER = "traceparent";
    public static final String TRACESTATE_HEADER = "tracestate";

    public final String traceId;
    public final Map<String, String> traceState;

    public TraceParentBuilder() {
        this(IdGenerator.INSTANCE.next());
    }
    public TraceParentBuilder(final String traceId) {
        this.traceId = traceId;
        this.traceState = new HashMap<>();
    }

    // Format: version-traceId-parentId-flags
    public static String buildTraceParent(final String traceId, final String parentId) {
        // The pieces are "00-", traceId, "-", parentId and "-00", so ids "abc" and "def" give
        // "00-abc-def-00"; nulls are not checked here.
        return TextHelper.concat5(VERSION + "-", traceId, "-", parentId, "-" + DEFAULT_FLAGS);
    }

    public String getTraceId() {
        return this.traceId;
    }

    public Map<String, String> getTraceState() {
        // Returns the live map, so changes made by callers become this builder's state.
        return this.traceState;
    }

}
