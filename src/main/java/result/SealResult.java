package result;

import java.util.HashMap;
import java.util.Map;

import io.codevo.sealmfa.CredentialRecord;
import io.codevo.ykb.sealmfa.exception.SealException;

/**
 * The outcome a Seal MFA call hands to its SealListener.onComplete: success with the flow id and
 * the extras the server returned (the login JWT under "JWT_TOKEN") and, after an activation, the
 * credential record it made; or failure with the exception.
 */
public class SealResult {

    private final boolean success;
    private final String flowId;
    private final Map<String, Object> extras;
    private final SealException exception;
    private final CredentialRecord record;

    public SealResult(boolean success, String flowId, Map<String, Object> extras, SealException exception) {
        this(success, flowId, extras, exception, null);
    }

    public SealResult(boolean success, String flowId, Map<String, Object> extras, SealException exception, CredentialRecord record) {
        this.success = success;
        this.flowId = flowId;
        this.extras = extras != null ? extras : new HashMap<>();
        this.exception = exception;
        this.record = record;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getFlowId() {
        return flowId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public SealException getException() {
        return exception;
    }

    public CredentialRecord getRecord() {
        return record;
    }
}
