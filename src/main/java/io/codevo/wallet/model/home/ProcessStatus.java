package io.codevo.wallet.model.home;

/**
 * processId may be null. status defaults to false and is the only settable field.
 */
public final class ProcessStatus {

    private Integer processId;
    private boolean status;
    /** Set on this device once the process's screen has been opened from its prompt. */
    private boolean visited;

    public final Integer getProcessId() {
        return this.processId;
    }

    public final boolean isStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final void setVisited(boolean visited) {
        this.visited = visited;
    }
}
