/*
 * Model for an in-app service call: an int process id plus string parameters.
 */
package process;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Uygulama içi service çağrımı için üretilen model sınıfı
 */
public final class ProcessRequest {

    private int processId;
    private Uri uri;

    private Map<String, String> parameters = new HashMap<>();

    /**
     * Returns the same HashMap held in the field, not a copy, so callers add parameters by putting
     * into it.
     */
    public final Map<String, String> getParameters() {
        return this.parameters;
    }

    public final int getProcessId() {
        return this.processId;
    }

    public final void setProcessId(final int processId) {
        this.processId = processId;
    }
}
