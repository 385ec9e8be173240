package com.valranix.appconnect.sdk.registry;

import java.util.Collection;

/**
 * Keeps the instances made in this process under their instance ids.
 *
 * @param <T> Type of the instances.
 */
public interface InstanceRegistry<T> {

    /**
     * @return the instance registered under the id, or null.
     */
    T get(String instanceId);

    /**
     * @return every registered instance, in registration order.
     */
    Collection<T> getAll();

    /**
     * Registers the instance under the id, replacing one registered before under it.
     */
    void register(String instanceId, T instance);
}
