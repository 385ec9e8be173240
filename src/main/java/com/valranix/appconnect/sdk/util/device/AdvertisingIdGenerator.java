/*
 * Fetches the advertising id from Google Play Services by calling AdvertisingIdClient through
 * reflection. It returns null when the lookup throws, yields no String, or AdvertisingIdUtility
 * flags the id as invalid. Every exception is swallowed, so generate never throws;
 * DeviceIdRefresher calls it on a background thread as its first source of a device id.
 */
package com.valranix.appconnect.sdk.util.device;

import android.content.Context;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Method;

/**
 * Implements {@link SdkComponent} that provides a way to
 * retrieve advertising id through
 * GooglePlayServices AdvertisingIdClient API.
 *
 * @see SdkComponent
 */
final class AdvertisingIdGenerator implements SdkComponent {

    private final ApplicationContextProvider applicationContextProvider;

    /**
     * Creates an instance of this class.
     *
     * @param applicationContextProvider The {@link ApplicationContextProvider} instance.
     */
    public AdvertisingIdGenerator(final ApplicationContextProvider applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String generate() {
        Method methodGetAdvertisingInfo;
        Method methodGetId;
        String result = null;

        try {
            // The method is found reflectively and invoked statically with a null target. getId is
            // then looked up on the runtime class of the returned info object, so that class never
            // has to be named.
            methodGetAdvertisingInfo = AdvertisingIdClient.class.getMethod(
                    "getAdvertisingIdInfo",
                    Context.class);

            Object advertisingId;
            Object advertisingIdObject = methodGetAdvertisingInfo
                    .invoke(null,
                            applicationContextProvider
                                    .getContext());

            if (advertisingIdObject != null) {
                methodGetId = advertisingIdObject.getClass().getMethod("getId");
                advertisingId = methodGetId.invoke(advertisingIdObject);

                // instanceof is also false for null, so a missing id falls through to the null
                // result.
                if (advertisingId instanceof String
                        && !AdvertisingIdUtility.isInvalidAdvertisingId(
                        (String) advertisingId)) {

                    result = (String) advertisingId;
                }
            }
        } catch (final Exception ignored) {
            // Advertising id is not reachable via GooglePlayServices.
        }

        return result;
    }
}
