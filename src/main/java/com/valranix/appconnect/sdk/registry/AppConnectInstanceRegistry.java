package com.valranix.appconnect.sdk.registry;

import com.valranix.appconnect.sdk.AppConnect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process-wide registry of {@link AppConnect} instances; jobs, receivers and screens started by
 * the system find their instance here by the id they were handed.
 */
public final class AppConnectInstanceRegistry implements InstanceRegistry<AppConnect> {

    private static final AppConnectInstanceRegistry REGISTRY = new AppConnectInstanceRegistry();

    private final Map<String, AppConnect> instances = new LinkedHashMap<>();

    private AppConnectInstanceRegistry() {
    }

    public static AppConnectInstanceRegistry getRegistry() {
        return REGISTRY;
    }

    @Override
    public synchronized AppConnect get(final String instanceId) {
        return instanceId == null ? null : instances.get(instanceId);
    }

    @Override
    public synchronized Collection<AppConnect> getAll() {
        return new ArrayList<>(instances.values());
    }

    @Override
    public synchronized void register(final String instanceId, final AppConnect instance) {
        instances.put(instanceId, instance);
    }
}
