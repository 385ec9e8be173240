/*
 * Queues GeofenceWorker in WorkManager, either as a recurring job every 43200 seconds (12 hours)
 * or as a single run. Both kinds need a connected network and get the given location as input
 * data. A null context does nothing. Unique work names keep at most one recurring job, while
 * one-off runs chain under their own name.
 */
package app.geofence2;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import io.codevo.wallet.fence.works.GeofenceWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class GeofenceScheduler {
	public static void scheduleUpdates(Context context, boolean recurring, Location location) {
		if (context != null) {
			Data.Builder builder = new Data.Builder();
			// With no location, both the latitude and the longitude key hold Double.MAX_VALUE
			// instead of a coordinate.
			builder.putDouble("location_latitude_key", location != null ? location.getLatitude() : Double.MAX_VALUE);
			builder.putDouble("location_longitude_key", location != null ? location.getLongitude() : Double.MAX_VALUE);
			Data data = builder.build();
			LinkedHashSet contentUris = new LinkedHashSet();
			NetworkType networkType = NetworkType.CONNECTED;
			Set contentUriTriggers;
			// The content URI set starts empty, so both branches give an empty trigger set.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				contentUriTriggers = CollectionsKt.toSet(contentUris);
			} else {
				contentUriTriggers = Collections.emptySet();
			}
			Constraints constraints = new Constraints(networkType, false, false, false, false, -1, -1, contentUriTriggers);
			WorkRequest workRequest;
			if (recurring) {
				workRequest = new PeriodicWorkRequest.Builder(GeofenceWorker.class, 43200, TimeUnit.SECONDS).setConstraints(constraints).setInputData(data).build();
			} else {
				workRequest = new OneTimeWorkRequest.Builder(GeofenceWorker.class).setConstraints(constraints).setInputData(data).build();
			}
			Objects.toString(location);
			if (recurring) {
				// REPLACE drops any existing periodic job under this name, so each call restarts
				// the 12-hour cycle.
				WorkManager.getInstance(context).enqueueUniquePeriodicWork("RecurringUpdateGeofenceJobService", ExistingPeriodicWorkPolicy.REPLACE, (PeriodicWorkRequest) workRequest);
			} else {
				WorkManager workManager = WorkManager.getInstance(context);
				// APPEND_OR_REPLACE runs the new request after unfinished work of the same name,
				// and starts a fresh chain if that work failed or was cancelled.
				ExistingWorkPolicy policy = ExistingWorkPolicy.APPEND_OR_REPLACE;
				OneTimeWorkRequest request = (OneTimeWorkRequest) workRequest;
				workManager.getClass();
				workManager.enqueueUniqueWork("OneOffUpdateGeofenceJobService", policy, Collections.singletonList(request));
			}
		}
	}
}
