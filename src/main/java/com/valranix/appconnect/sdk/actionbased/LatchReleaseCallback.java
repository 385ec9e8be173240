/*
 * Releases scheduleMessage's latch when the job insert completes. The Boolean result is not read,
 * so any completion unblocks the waiting thread.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.Callback;

final class LatchReleaseCallback implements Callback<Boolean> {

    final JobScheduleCallback jobScheduleCallback;

    public LatchReleaseCallback(JobScheduleCallback jobScheduleCallback) {
        this.jobScheduleCallback = jobScheduleCallback;
    }

    @Override
    public void onComplete(@Nullable final Boolean unused) {
        jobScheduleCallback.scheduleJobCallback.outer.latch.countDown();
    }
}
