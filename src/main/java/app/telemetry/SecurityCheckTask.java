package app.telemetry;

import app.util.WalletCallbackAdapter;
import tasks.MutableTask;
import tasks.Task;

/**
 * Checks that the signing key exists and recreates it when it is missing, then either
 * continues through the key registration handler or reports that the check passed.
 */
public final class SecurityCheckTask implements Runnable {
	
	public final DeviceCheckupClient owner;
	public final WalletCallbackAdapter cb;
	public final Task task;

	public SecurityCheckTask(DeviceCheckupClient owner, WalletCallbackAdapter hook, MutableTask waiter) {
		this.owner = owner;
		this.cb = hook;
		this.task = waiter;
	}

	@Override
	public final void run() {
		final DeviceInfoCollector2 timingCollector = Timing.timer;
		timingCollector.locationInfo.keyCheckStart = Timing.getElapsedMillis();

		final SecureKeyManager keyStore = owner.keyStore;
		AppLogger.logDebug("#KES01#", null);
		boolean keyExists;
		try {
			// The key counts as present only when the status is exactly "0"; any other value or
			// any throw leads to recreating it.
			keyExists = "0".equals(keyStore.getKeyStatus());
		} catch (Throwable e) {
			keyExists = false;
		}

		timingCollector.locationInfo.keyCheckEnd = Timing.getElapsedMillis();

		timingCollector.locationInfo.keyExists = keyExists;

		final SharedPrefsStore pref = owner.prefStore;
		if (!keyExists) {
			timingCollector.locationInfo.keyCreationStart = Timing.getElapsedMillis();
			try {
				AppLogger.logVerbose("#KES03#");
				keyStore.deleteKey();
			} catch (Throwable e) {
				// the key is generated again below either way
			}
			try {
				keyStore.generateKey();
				// The registration entry is removed only after a new key is generated, so the new
				// key has to be registered again.
				pref.prefs.edit().remove((String) StringKeys.registrationKey.decode()).apply();
			} catch (Throwable e) {
				// On failure the callback's task fails, but run still continues to the
				// stored-string check below.
				AppLogger.logError("#DS06#", e);
				((MutableTask) cb.holder).setException(new Exception(e));
			}

			Timing.timer.locationInfo.keyCreationEnd = Timing.getElapsedMillis();
		}

		final String pk = pref.getStoredString();

		// With no stored string, the registration handler is chained on task; otherwise success is
		// reported at once.
		if (pk == null) {

			AppLogger.logError("#DS07#", null);

			task.addOnSuccessListener(ThreadPools.ioExecutor, owner.new KeyRegistrationHandler(cb))
					.addOnFailureListener(ThreadPools.ioExecutor, new DeviceCheckupClient.CheckupFailureHandler(cb));

		} else {
			task.addOnSuccessListener(ThreadPools.ioExecutor, owner.new ReadyHandler());
			cb.forwardResult(new Flag(true));
		}
	}
}
