/*
 * Fetches the fence list for the device's current location from the backend and passes it to
 * FenceUpdateTask, which registers it with the Google Play services geofencing client. fetchFences
 * sends the request only for a logged-in state. On a usable response it removes the fences
 * registered under the shared broadcast PendingIntent, then runs FenceUpdateTask on the main
 * thread once removal succeeds; removal failures go to RemoveFencesFailureListener. The helper
 * classes read the mutable listener field when they finish, and every path skips it when it is
 * null.
 */
package app.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import microservice.ApiClientHolder;
import api2.CampaignService;
import app.flow.LoginState;
import geofence.GeofenceData;
import location.GeoLocation;
import app.geofence3.FenceRegistration;
import app.geofence4.GeofenceSettings;
import app.log3.ErrorLogger;
import app.state.SessionManager;

import io.codevo.wallet.common.util.DeviceInfoFactory;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.fence.receiver.GeofenceBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FenceProvider {
    /**
     * Client holder read once at class load; fetchFences sends its request through this holder's
     * primaryService.
     */
    public static final ApiClientHolder defaultConfig = ApiClientHolder.instance;
    /**
     * Receives onError and onFencesLoaded. It is null after the no-argument constructor, and then
     * results and errors are dropped silently.
     */
    public FenceListener listener;

    public FenceProvider(EmptyFenceListener fenceListener) {
        this.listener = fenceListener;
    }

    public final void fetchFences(Context context, Location location) {
        // Only a weak reference to the application context is held across the network call. If it
        // is cleared before the response arrives, the response is ignored and the listener hears
        // nothing.
        WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
        FenceRegistration fenceRegistration = new FenceRegistration();
        fenceRegistration.setLocation(new GeoLocation(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())));
        fenceRegistration.resetFenceCount();
        fenceRegistration.setDeviceToken(SessionManager.getInstance(context).getDeviceToken());
        fenceRegistration.setUserPhoneInfo(DeviceInfoFactory.createDeviceInfo());
        LiveData loginState = SessionManager.loginStateLiveData;
        // Any other state, including a null value, sends the request. In the two excluded states
        // the method returns without calling the listener.
        if (loginState.getValue() != LoginState.NOT_LOGGED_IN && loginState.getValue() != LoginState.ON_LOGIN_OTP) {
            FenceProvider.defaultConfig.primaryService.getFenceList(fenceRegistration).enqueue(new Callback<GeofenceSettings>() {

                @Override
                public final void onFailure(Call<GeofenceSettings> call, Throwable throwable) {
                    FenceListener fenceListener = FenceProvider.this.listener;
                    if (fenceListener != null) {
                        fenceListener.onError();
                    }
                    ErrorLogger.logError("FenceProvider", "getFenceList failed: " + throwable, throwable);
                }

                @Override
                public final void onResponse(Call<GeofenceSettings> call, Response<GeofenceSettings> response) {
                    // A missing body or fence list, a cleared context or a missing location
                    // permission all end the flow with no listener call. An HTTP error also
                    // arrives here with a null body, so it ends silently; only failures that
                    // Retrofit routes to onFailure trigger onError.
                    if (response.body() != null && response.body().getFenceList() != null) {
                        GeofenceSettings settings = response.body();
                        Context appContext = contextRef.get();
                        if (appContext != null) {
                            List<GeofenceData> fences = settings.getFenceList();
                            Float maxDistance = settings.getMaxDistance();
                            FenceProvider provider = FenceProvider.this;
                            if (PermissionUtil.hasLocationPermission(appContext)) {
                                GeofencingClient client = LocationServices.getGeofencingClient(appContext);
                                Intent intent = new Intent(appContext, GeofenceBroadcastReceiver.class);
                                PendingIntent broadcast;
                                // FLAG_MUTABLE on Android 12+, FLAG_UPDATE_CURRENT before
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // Request code 0 and this intent must match the ones
                                    // FenceUpdateTask uses, because removeGeofences(PendingIntent)
                                    // removes only fences that were registered with an equal
                                    // PendingIntent.
                                    broadcast = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_MUTABLE);
                                } else {
                                    broadcast = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                }
                                // remove the previously registered fences before adding the new ones
                                Task<Void> task = client.removeGeofences(broadcast);
                                // maxDistance becomes the task's radius, which is used only when
                                // no located fence is kept.
                                FenceUpdateTask updateTask = new FenceUpdateTask(provider, appContext, location, fences, maxDistance, client);
                                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateTask);
                                task.addOnFailureListener(new RemoveFencesFailureListener(provider));
                            }
                        }
                    }
                }
            });
        }
    }

    public FenceProvider() {
    }

    public interface FenceListener {
        void onError();

        void onFencesLoaded(ArrayList fences);
    }

    /**
     * No-op listener taken by the public constructor; subclasses can override just the callbacks
     * they need.
     */
    public static class EmptyFenceListener
    implements FenceListener {
        @Override
        public void onError() {
        }

        @Override
        public void onFencesLoaded(ArrayList fences) {
        }
    }
}
