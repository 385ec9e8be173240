package app.config2;

import android.content.Context;

import app.instance.AppInstanceCache;

import sdk.SdkRegistry;

import java.util.ArrayList;

/**
 * Base of an SDK instance. {@link #initialize(Context)} populates the shared
 * registry when it is still empty.
 */
public abstract class SdkBootstrap {

    public abstract Context getContext();

    public static void initialize(Context applicationContext) {
        // Reading the field makes sure SdkRegistry is initialised before locking on it.
        ArrayList cache = SdkRegistry.cache;
        // The empty check must stay inside this lock so concurrent callers populate the registry
        // at most once.
        synchronized (SdkRegistry.class) {
            // A non-empty registry means it is already populated, so later calls do nothing, even
            // with another context.
            if (SdkRegistry.instances.size() <= 0) {
                SdkRegistry.populate(applicationContext, AppInstanceCache.getInstance(applicationContext));
            }
        }
    }

    public abstract SdkConfig getConfig();
}
