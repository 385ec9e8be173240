/*
 * Wraps one boxed process id that stays null until setProcessId is called.
 */
package io.codevo.wallet.model.home.request;

public final class ProcessIdRequest {
    private Integer processId;

    public final void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
