package app.tasks;


import O2.h_2;
import O2.o_2;

import R2.B_2;
import R2.K;

import T2.H_2;
import T2.i_2;
import T2.k0_2;
import T2.n_2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.logging2.Logger2;

import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.Set;

import app.measurement.P0_2;
import app.measurement.Y1_2;
import app.measurement.d2_2;
import app.measurement.m2_2;
import app.measurement.v0_2;
import app.measurement.z0_2;

import w3.l_2;

/**
 * Members of CallbackTask that are copied Play services internals (the cloud-messaging request
 * timeout, the sign-in coordinator result, the measurement service's conditional property); no app
 * caller constructs these kinds. Moved here verbatim; this file stays out of the build.
 */
public final class CallbackTaskInternals implements Runnable {
    public final int type;
    public Object target;
    public Object payload;

    public CallbackTaskInternals(h_2 pendingRequests, o_2 pendingRequest) {
        type = 1;
        target = pendingRequests;
        payload = pendingRequest;
    }

    /**
     * The argument order is crossed: the Object goes to payload and the Parcelable to target. The
     * default branch relies on this, expecting a Bundle in target.
     */
    public CallbackTaskInternals(Object object, Parcelable parcelable, int i) {

        type = i;
        payload = object;
        target = parcelable;
    }

    @Override
    public void run() {

        switch (type) {
            case 1: {
                h_2 pendingRequests = (h_2) target;
                o_2 pendingRequest = (o_2) payload;

                int intValue = pendingRequest.a;
                // Removal and failure happen under the map's lock. If the entry was already
                // removed, no timeout is reported.
                synchronized (pendingRequests) {
                    o_2 remove = pendingRequests.e.get(intValue);
                    if (remove != null) {
                        pendingRequests.e.remove(intValue);
                        // The failure is signalled only for an entry still present, so it is sent
                        // at most once.
                        remove.b(new zzp("Timed out waiting for response"));
                        pendingRequests.c();
                    }
                }
                break;
            }
            case 2: {
                l_2 signInResult = (l_2) target;
                K signInCoordinator = (K) payload;

                // Code 0 is ConnectionResult.SUCCESS.
                if (signInResult.b.b == 0) {

                    H_2 resolveAccountResponse = signInResult.c;
                    n_2.i(resolveAccountResponse);
                    ConnectionResult errorResult = resolveAccountResponse.c;

                    // Even after a successful sign-in, a failed account resolution is reported as
                    // a failure.
                    if (errorResult.b != 0) {

                        String valueOf = String.valueOf(errorResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        ((B_2) signInCoordinator.k).b(errorResult);
                    } else {
                        B_2 signInClient = (B_2) signInCoordinator.k;

                        IBinder iBinder = resolveAccountResponse.b;

                        // Use the local accessor if there is one, otherwise wrap the binder in a proxy
                        i_2 iAccountAccessor;
                        if (iBinder == null) {
                            iAccountAccessor = null;
                        } else {
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            iAccountAccessor = localInterface instanceof i_2 ? (i_2) localInterface
                                    : new k0_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                        Set set = signInCoordinator.h;

                        // Both values are required. Without either, the failure
                        // ConnectionResult(4), SIGN_IN_REQUIRED, is reported.
                        if (iAccountAccessor == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInClient.b(new ConnectionResult(4));
                        } else {
                            // Stored even when the flag below is off.
                            signInClient.c = iAccountAccessor;
                            signInClient.d = set;

                            if (signInClient.e) {
                                signInClient.a.f(iAccountAccessor, set);
                            }
                        }
                    }
                } else {
                    ((B_2) signInCoordinator.k).b(signInResult.b);
                }

                // Runs on every path through this branch, success or failure.
                signInCoordinator.j.disconnect();
                break;
            }
            case 4: {
                z0_2 holder = ((z0_2) payload);
                holder.a.I();
                holder.a.y((d2_2) target);
                break;
            }
            // Reached for every type other than 0 to 4, including types passed to the
            // three-argument constructor.
            default: {
                P0_2 measurementService = (P0_2) payload;
                measurementService.U0();
                measurementService.c1();
                Bundle extras = (Bundle) target;
                n_2.i(extras);
                n_2.e(extras.getString("name"));
                v0_2 config = (v0_2) measurementService.b;
                // While measurement is disabled, the request is only logged and nothing is stored.
                if (!config.c()) {
                    measurementService.h().o.b("Conditional property not cleared since app measurement is disabled");
                } else {
                    Y1_2 property = new Y1_2(0L, null, extras.getString("name"), null);
                    s3.n_2 expiredEventData;
                    try {
                        expiredEventData = measurementService.W0().m1(extras.getString("app_id"), extras.getString("expired_event_name"), extras.getBundle("expired_event_params"), extras.getString("origin"), extras.getLong("creation_timestamp"));
                    } catch (IllegalArgumentException e) {
                        // If the expired event cannot be built, nothing is stored.
                        return;
                    }
                    // A missing long key reads as 0 and a missing boolean as false, because Bundle
                    // supplies those defaults.
                    m2_2 triggerEventData = new m2_2(extras.getString("app_id"), extras.getString("origin"), property, extras.getLong("creation_timestamp"), extras.getBoolean("active"), extras.getString("trigger_event_name"), null, extras.getLong("trigger_timeout"), null, extras.getLong("time_to_live"), expiredEventData);
                    config.p().i1(triggerEventData);
                }
            }
        }
    }
}
