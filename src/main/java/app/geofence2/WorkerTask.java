package app.geofence2;

import app.octopus.ConfigModels;
import app.telemetry.ObfuscatedFileStore;
import app.telemetry.PreferenceWriter;

import futures.WorkFuture;

import io.codevo.wallet.fence.works.GeofenceWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import location.LocationClients;
import location.PendingRequest;

import org.json.JSONObject;

/**
 * One Runnable for two jobs chosen by type: 0 re-registers a GeofenceWorker's queued requests, any
 * other value loads stored config into a PreferenceWriter.
 */
public final class WorkerTask implements Runnable {
	public final int type;
	public final Object target;
	public final Object argument;

	public WorkerTask(Object obj, int i, Object obj2) {
		this.type = i;
		this.target = obj;
		this.argument = obj2;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				// Once the future is done, hand the queued requests to a fresh client.
				GeofenceWorker geofenceWorker = (GeofenceWorker) this.target;
				geofenceWorker.getClass();
				// Nothing happens unless the future is done and hasFailed is set; otherwise the
				// queued listeners stay as they are.
				if (((WorkFuture) this.argument).isDone() && geofenceWorker.hasFailed) {
					geofenceWorker.locationClient = LocationClients.getClient(geofenceWorker.getApplicationContext());
					ArrayList arrayList = geofenceWorker.listeners;
					Iterator it = arrayList.iterator();
					while (it.hasNext()) {
						geofenceWorker.locationClient.register((PendingRequest) it.next());
					}
					// Clearing the list and the flag keeps a later run from registering the same
					// requests twice.
					arrayList.clear();
					geofenceWorker.hasFailed = false;
					return;
				}
				return;
			default:
				ObfuscatedFileStore obfuscatedFileStore = (ObfuscatedFileStore) this.argument;
				PreferenceWriter preferenceWriter = (PreferenceWriter) this.target;
				CountDownLatch latch = preferenceWriter.readyLatch;
				try {
					byte[] readFile = obfuscatedFileStore.readFile("ois.lpr");
					preferenceWriter.pendingInfo = new ConfigModels.Config2();
					preferenceWriter.pendingInfo.parse(new JSONObject(new String(readFile)));
					return;
				} catch (Exception unused) {
					// Any read or parse failure leaves pendingInfo null rather than partly filled.
					preferenceWriter.pendingInfo = null;
					return;
				} finally {
					// The latch counts down on every path, so threads waiting on readyLatch are
					// released even after a failure.
					latch.countDown();
				}
		}
	}
}
