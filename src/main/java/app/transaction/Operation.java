/*
 * Contract for a queued command: execute, cancel or reset it, then read its next action, result,
 * status, error code and retry count.
 */
package app.transaction;

import app.request.queue.CommandStatus;
import app.request.queue.NextAction;
import app.request.queue.ResultAction;

public interface Operation {
    void execute();

    void cancel();

    void reset();

    NextAction getResponse();

    ResultAction getResult();
    CommandStatus getStatus();

    String getErrorCode();

    int getRetryCount();
}
