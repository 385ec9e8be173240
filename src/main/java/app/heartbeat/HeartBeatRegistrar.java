/*
 * Builds GlobalHeartBeatInfo objects for the component container, and every one shares a single
 * lazily created HeartBeatStore.
 */
package app.heartbeat;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class HeartBeatRegistrar implements ComponentFactory {
    public static final HeartBeatRegistrar INSTANCE = new HeartBeatRegistrar();

    @Override // components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        Context context = componentContainer.get(Context.class);
        GlobalHeartBeatInfo globalHeartBeatInfo = new GlobalHeartBeatInfo();
        HeartBeatStore store;
        // The class lock makes concurrent create calls reuse one store, and only the first
        // caller's Context is used to open its preferences.
        synchronized (HeartBeatStore.class) {
            if (HeartBeatStore.instance == null) {
                HeartBeatStore.instance = new HeartBeatStore(context);
            }
            store = HeartBeatStore.instance;
        }
        globalHeartBeatInfo.store = store;
        return globalHeartBeatInfo;
    }
}
