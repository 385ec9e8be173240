/*
 * Pairs a boxed process id, null until set, with a boolean status that defaults to false.
 */
package io.codevo.wallet.model.home.request;

public final class ProcessStatusRequest {
    private Integer processId;
    private boolean status;

    public final void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
