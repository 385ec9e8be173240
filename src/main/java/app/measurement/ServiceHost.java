/*
 * Host callbacks that a service uses to finish a job, check a start id and stop itself.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceHost {
    void finishJob(JobParameters jobParameters);

    boolean handleStartId(int startId);

    void stopService(Intent intent);
}
