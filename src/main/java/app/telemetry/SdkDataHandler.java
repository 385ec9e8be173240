package app.telemetry;

import org.json.JSONObject;

/**
 * Passes the data section of a parsed {@link ApiResponse} to the
 * {@link ActionDispatcher} together with the tracker's current activity.
 */
public final class SdkDataHandler implements JsonConfigurable {

    public final ServiceContainer context;

    public SdkDataHandler(ServiceContainer sdk) {
        this.context = sdk;
    }

    @Override
    public final void applyJson(JSONObject responseJson) {
        // Any failure, including a malformed response or a missing tracker, is logged and
        // swallowed. The current activity is passed on as returned, even if null.
        try {
            ActionDispatcher dispatcher = this.context.scheduler;
            JSONObject sdkData = ApiResponse.parse(responseJson).body;
            dispatcher.dispatch(sdkData, ((ActivityLifecycleTracker) dispatcher.host.activityTracker).currentActivity.get());
        } catch (Throwable th) {
            AppLogger.logWarning("#SDSTH01#" + th.getMessage(), null);
        }
    }

    @Override
    public final int getPriority() {
        return 14;
    }
}
