/*
 * Builds an EncryptedStore for a StorageLocation, then passes it through SessionService so that
 * one instance is shared per storage key. init sets the static context and preferences name that
 * every later call relies on.
 */
package io.codevo.sealmfa;

import android.content.Context;

public class StorageFactory {
    public static Context appContext;
    public static String prefsName;

    public static EncryptedStore createStorage(Object... modes) {
        if (modes.length < 1) {
            return null;
        }
        EncryptedStore store = null;
        try {
            if (modes[0] instanceof StorageLocation) {
                // SHARED_PREFS and FILE read a name from modes[1], and FILE_WITH_PARENT reads
                // modes[1] and modes[2]. A missing or non-String argument throws and is caught
                // below, and the call returns null.
                switch ((StorageLocation) modes[0]) {
                    case SHARED_PREFS:
                        int i = 1;
                        store = new EncryptedPrefs(appContext, ((String) modes[i++]));
                        break;
                    case DEFAULT_SHARED_PREFS:
                        store = new EncryptedPrefs(appContext, prefsName);
                        break;
                    case FILE_WITH_PARENT:
                        store = new FileBasedStore(appContext, ((String) modes[1]), ((String) modes[2]));
                        break;
                    case FILE:
                        store = new FileBasedStore(appContext, null, ((String) modes[1]));
                        break;
                    default:
                        break;
                }
            }

        } catch (Throwable t) {
            SealLog.error("$DSF1$", t);
            store = null;
        }
        if (store == null) {
            return null;
        }
        String storageKey = store.getStorageKey();
        // If a store is already registered under the same key, that store is returned and the
        // newly built one is dropped.
        return SessionService.instance().contains(storageKey) ? SessionService.instance().get(storageKey) : SessionService.instance().register(storageKey, store);
    }

    public static void init(Context context, String packageName) {
        appContext = context;
        prefsName = packageName;
        SealLog.log("$DSF00$");
    }


}
