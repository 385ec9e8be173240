/*
 * Tracks child Cancellable objects and cancels them together; a child registered after the group
 * is cancelled is cancelled at once instead of being stored.
 */
package io.codevo.sealmfa;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CancellableGroup implements Cancellable {

    public final AtomicBoolean cancelled=new AtomicBoolean(false);

    /**
     * Backed by a WeakHashMap, so a child that nothing else references can be collected and drop
     * out of the set without ever being cancelled.
     */
    public final Set<Cancellable> children=Collections.newSetFromMap(new WeakHashMap<Cancellable,Boolean>());

    public synchronized void register(final Cancellable child) {
        if(this.cancelled.get()) {
            child.cancel();
        } else {
            this.children.add(child);
        }
    }

    @Override
    public synchronized void cancel() {
        for(Cancellable child: this.children) {
            child.cancel();
        }
        // Both methods are synchronized, so no child can register between the loop and this flag
        // being set.
        this.cancelled.set(true);
    }

}
