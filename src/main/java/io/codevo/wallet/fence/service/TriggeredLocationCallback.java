/*
 * Completes the dwell flow once the last-known-location task finishes. It picks the newer of the
 * triggering location and the fetched location, and passes it with the fences to
 * GeofenceTransitionsIntentService.processVisitedFences on a separate worker thread. If the task
 * fails, the triggering location is used.
 */
package io.codevo.wallet.fence.service;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TriggeredLocationCallback implements OnCompleteListener<Location> {
  public final List fences;
  public final GeofenceTransitionsIntentService service;
  public final Location location;

  public TriggeredLocationCallback(GeofenceTransitionsIntentService service, ArrayList fences,
      Location location) {
    this.service = service;
    this.fences = fences;
    this.location = location;
  }

  @Override
  public final void onComplete(final Task<Location> task) {
    // Task listeners added without an executor run on the main thread. A new single-thread
    // executor moves the database lookup and network work off it.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(new Runnable() {
      @Override public void run() {
        if (task.isSuccessful()) {
          Location lastLocation = task.getResult();
          // Use the most recent of the triggering and the last known location.
          Location[] candidates = {location, lastLocation};
          Location newest = null;
          for (int i = 0; i < 2; i++) {
            Location candidate = candidates[i];
            // The later fix wins; for example, times 1000 and 2000 pick the fetched location. On
            // equal times, the triggering location is kept. If both are null, newest is null.
            if (candidate != null && (newest == null || candidate.getTime() > newest.getTime())) {
              newest = candidate;
            }
          }
          service.processVisitedFences((ArrayList) fences, newest);
        } else {
          service.processVisitedFences((ArrayList) fences, location);
        }
      }
    });
    // shutdown() still lets the task already queued finish; after that the worker thread ends.
    executor.shutdown();
  }
}
