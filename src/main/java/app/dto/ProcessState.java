/*
 * Session state for a running process: its id, per-view button and parameter maps, and flags for
 * secure continuation, rechecks, logout and completion.
 */
package app.dto;

import app.session2.SessionState;

import java.util.Map;

public final class ProcessState extends SessionState {

    private int processId;
    private Map<String, Integer> viewButtons;
    private Map<String, Object> viewParameters;

    private boolean continueSecure;
    private boolean checkAgain;
    private boolean shouldLogout;

    /**
     * Boxed, unlike the primitive flags around it, so it can be null.
     */
    private Boolean isMandatoryNotification;
    private boolean isComplete;

    // getters
    public final int getProcessId() {
        return processId;
    }

    public final Map<String, Integer> getViewButtons() {
        return viewButtons;
    }

    public final Map<String, Object> getViewParameters() {
        return viewParameters;
    }
}
