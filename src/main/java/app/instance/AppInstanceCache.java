/*
 * Returns one cached AppInstanceCache per package name. The first request for a package creates a
 * ConfigStore, and later requests for that package get the same object back.
 */
package app.instance;

import android.content.Context;

import app.config2.SdkConfig;
import config.ConfigStore;

import java.util.HashMap;

@Deprecated
public abstract class AppInstanceCache implements SdkConfig {
    public static final HashMap instances = new HashMap();
    public static final Object lock = new Object();

    public static AppInstanceCache getInstance(Context context) {
        // Uses the long-lived application context when one exists; otherwise the given context is
        // passed to the new ConfigStore.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        String packageName = context.getPackageName();
        // Lookup and insert share one lock, so concurrent first calls for a package still create
        // only one store.
        synchronized (lock) {
            HashMap map = instances;
            AppInstanceCache cached = (AppInstanceCache) map.get(packageName);
            if (cached != null) {
                return cached;
            }
            ConfigStore configStore = new ConfigStore(context, packageName);
            map.put(packageName, configStore);
            return configStore;
        }
    }
}
