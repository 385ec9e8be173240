/*
 * Holds a hash map of entries, empty at construction, together with the instance provider given to
 * the constructor.
 */
package abt.registry;

import android.content.Context;

import inject.InstanceProvider;

import java.util.HashMap;

public final class ComponentRegistry {
    public final HashMap entries = new HashMap();
    public final InstanceProvider backend;

    public ComponentRegistry(Context context, InstanceProvider backend) {
        this.backend = backend;
    }
}
