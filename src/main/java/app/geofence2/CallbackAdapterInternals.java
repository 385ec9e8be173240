package app.geofence2;

import app.octopus.OctopusSession;

import io.codevo.sealmfa.SealMfaPushManager;

import java.util.List;

import tasks.ApkSignatureListener;
import tasks.FailureListener;
import tasks.Task;

/**
 * The members of CallbackAdapter that belong to the SDKs (the Octopus SDK's notifier failure,
 * built by app.octopus.OctopusSession with a type other than 0, and the Seal MFA push-registration
 * completion, which nothing in the tree builds): moved here verbatim; this file stays out of the
 * build with the SDKs.
 */
public final class CallbackAdapterInternals implements FailureListener, ApkSignatureListener {
	public final int type;
	public final Object target;
	public final Object argument;

	public CallbackAdapterInternals(Object obj, int i, Object obj2) {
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
			default:
				OctopusSession.notifyIfNeeded(((OctopusSession.Notifier) this.target).session, (List) this.argument);
				return;
		}
	}
}
