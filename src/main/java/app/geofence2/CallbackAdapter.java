package app.geofence2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.codevo.wallet.fence.works.GeofenceWorker;

import com.google.android.gms.tasks.OnFailureListener;

import tasks.FailureListener;

/**
 * The type value picks how target and argument are cast in onFailure: 0 for GeofenceWorker (the
 * Octopus SDK's own branch is in CallbackAdapterInternals).
 */
public final class CallbackAdapter implements OnFailureListener, FailureListener {
	public final int type;
	public final Object target;
	public final Object argument;

	public CallbackAdapter(Object target, int type, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public void onFailure(Exception e) {
		switch (this.type) {
			case 0:
				GeofenceWorker geofenceWorker = (GeofenceWorker) this.target;
				geofenceWorker.getClass();
				// A failure resolves the location as null, passing on the exception text.
				geofenceWorker.resolveLocation(null, e.toString(), (CallbackToFutureAdapter.Completer) this.argument);
				return;
		}
	}
}
