package app.geofence2;

import app.octopus.ConfigModels;
import app.telemetry.ObfuscatedFileStore;
import app.telemetry.PreferenceWriter;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * The branch of WorkerTask that none of the app's callers use (copied Octopus SDK internals: loading the stored
 * config file into a PreferenceWriter); kept verbatim, stays out of the build.
 */
public final class WorkerTaskInternals implements Runnable {
	public final int type;
	public final Object target;
	public final Object argument;

	public WorkerTaskInternals(Object obj, int i, Object obj2) {
		this.type = i;
		this.target = obj;
		this.argument = obj2;
	}

	@Override
	public final void run() {
		switch (this.type) {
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
