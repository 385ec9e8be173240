package app.geofence2;

import java.util.concurrent.Future;

import io.codevo.wallet.fence.works.GeofenceWorker;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

/**
 * Type 0 removes a GeofenceWorker's queued location requests; the SDK config loading of other types is in
 * WorkerTaskInternals.
 */
public final class WorkerTask implements Runnable {
	public final int type;
	public final Object target;
	public final Object argument;

	public WorkerTask(Object target, int type, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				// Once the future is done, take the queued requests off a fresh client.
				GeofenceWorker geofenceWorker = (GeofenceWorker) this.target;
				geofenceWorker.getClass();
				// Nothing happens unless the future is done and hasFailed is set; otherwise the
				// queued listeners stay as they are.
				if (((Future) this.argument).isDone() && geofenceWorker.hasFailed) {
					geofenceWorker.locationClient = LocationServices.getFusedLocationProviderClient(geofenceWorker.getApplicationContext());
					ArrayList arrayList = geofenceWorker.listeners;
					Iterator it = arrayList.iterator();
					while (it.hasNext()) {
						geofenceWorker.locationClient.removeLocationUpdates((LocationCallback) it.next());
					}
					// Clearing the list and the flag keeps a later run from removing the same
					// requests twice.
					arrayList.clear();
					geofenceWorker.hasFailed = false;
					return;
				}
				return;
			default:
				// Any other type loads the stored SDK config: see WorkerTaskInternals (stays out of the build).
				return;
		}
	}
}
