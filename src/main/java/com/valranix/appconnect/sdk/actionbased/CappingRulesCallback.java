/*
 * Receives the list of job ids found invalid and passes it, with the valid jobs captured at
 * construction, to the manager's removeStaleJobs.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class CappingRulesCallback implements Callback {

    final ActionBasedNotificationManager manager;

    final List validJobs;

    public CappingRulesCallback(final ActionBasedNotificationManager manager,
                                final List validJobs) {
        this.manager = manager;
        this.validJobs = validJobs;
    }

    @Override
    public final void onComplete(final Object response) {
        // The response must be a List; any other type fails this cast.
        List inValidJobIds = (List) response;
        ActionBasedNotificationManager.removeStaleJobs(this.manager, this.validJobs, inValidJobIds);
    }
}
