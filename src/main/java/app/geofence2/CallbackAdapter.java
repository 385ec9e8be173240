package app.geofence2;

import app.octopus.OctopusSession;

import concurrent.FutureAdapter;

import io.codevo.wallet.fence.works.GeofenceWorker;
import io.codevo.sealmfa.SealMfaPushManager;

import java.util.List;

import listeners.ErrorListener;

import tasks.ApkSignatureListener;
import tasks.FailureListener;
import tasks.Task;

/**
 * The type value picks how target and argument are cast in onFailure: 0 for GeofenceWorker, any
 * other value for OctopusSession.Notifier.
 */
public final class CallbackAdapter implements ErrorListener, FailureListener, ApkSignatureListener {
	public final int type;
	public final Object target;
	public final Object argument;

	public CallbackAdapter(Object obj, int i, Object obj2) {
		this.type = i;
		this.target = obj;
		this.argument = obj2;
	}

	@Override
	public void onComplete(Task task) {
		SealMfaPushManager.publishRegistration((String) this.target, (SealMfaPushManager) this.argument, task);
	}

	@Override
	public void onFailure(Exception e) {
		switch (this.type) {
			case 0:
				GeofenceWorker geofenceWorker = (GeofenceWorker) this.target;
				geofenceWorker.getClass();
				// A failure resolves the location as null, passing on the exception text.
				geofenceWorker.resolveLocation(null, e.toString(), (FutureAdapter.Completer) this.argument);
				return;
			default:
				OctopusSession.notifyIfNeeded(((OctopusSession.Notifier) this.target).session, (List) this.argument);
				return;
		}
	}
}
