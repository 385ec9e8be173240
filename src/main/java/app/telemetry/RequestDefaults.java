/*
 * Builds the POST request that sends scan results, with retries turned off and two timing fields
 * both set to ten seconds.
 */
package app.telemetry;

import java.util.concurrent.TimeUnit;

public final class RequestDefaults {
    public static final int timeoutMillis;

    static {
        // Ten seconds gives 10000 milliseconds, which fits easily in an int.
        timeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
    }

    public static Request2<NestedSettings> buildScanResultsRequest() {
        Request2<NestedSettings> request = new Request2<>(NestedSettings.class);
        request.seqNum = timeoutMillis;
        request.retryDelayMs = timeoutMillis;
        request.method = Request2.HttpMethod.POST;
        request.endpointPath = "/device/scanResults";
        request.requestBody = "dsr";
        request.allowRetries = false;
        return request;
    }
}
