package com.valranix.appconnect.sdk.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;

import androidx.work.WorkInfo;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The SDK's location broadcasts: a geofence transition schedules the transition job, a location
 * change the nearby-geofence job. The provider that reads them from the intent (a Play or HMS
 * location module) is not in the app; a stand-in hands the reading over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationBroadcastReceiversTest {

    /** An instance of its own per test: the SDK keeps one job scheduler (and its WorkManager) per instance. */
    private static AppConnect withProviderReading(final String key, final Object reading) {
        TestWorkManager.install(RuntimeEnvironment.getApplication());
        final AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), key)
                .withUrl("http://localhost/").build();
        final LocationExtension provider = (LocationExtension) Proxy.newProxyInstance(LocationExtension.class.getClassLoader(),
                new Class<?>[] {LocationExtension.class},
                (proxy, method, args) -> method.getReturnType().isInstance(reading) ? reading : null);
        ReflectionHelpers.setField(appConnect.getGeofenceClient().getLocationApiServices(), "locationExtension", provider);
        return appConnect;
    }

    @Test
    public void aGeofenceTransitionSchedulesTheTransitionJob() throws Exception {
        final AppConnect appConnect = withProviderReading("transition-key", new AppConnectGeofenceTransition("ON_ENTER", new String[] {"G-1"}));
        final Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(shadowOf(GeofencePendingIntentFactory.createPendingIntent(appConnect.getConfig().getInstanceId()))
                .getSavedIntent());
        ShadowLooper.idleMainLooper();

        assertEquals(WorkInfo.State.ENQUEUED,
                TestWorkManager.awaitUniqueWork(app, "GeofenceTransitionJobService", appConnect).get(0).getState());
    }

    @Test
    public void aLocationChangeSchedulesTheNearbyGeofenceJob() throws Exception {
        final Location location = new Location("gps");
        location.setLatitude(41.01);
        location.setLongitude(28.98);
        final AppConnect appConnect = withProviderReading("location-key", location);
        final Application app = RuntimeEnvironment.getApplication();
        appConnect.getGeofenceClient().enableGeoFencing();
        final LocationApiServicesImpl services = (LocationApiServicesImpl) appConnect.getGeofenceClient().getLocationApiServices();
        // Updates are asked of the provider 3 s after the subscription.
        for (int i = 0; i < 300 && LocationApiServicesImpl.getLocationUpdateStatus(services) != 3; i++) {
            Thread.sleep(25);
        }

        app.sendBroadcast(shadowOf(AppConnectLocationChangeBroadcastReceiver.newIntent()).getSavedIntent());
        ShadowLooper.idleMainLooper();

        assertEquals(WorkInfo.State.ENQUEUED,
                TestWorkManager.awaitUniqueWork(app, "GeofenceRegistrationJobService", appConnect).get(0).getState());
    }
}
