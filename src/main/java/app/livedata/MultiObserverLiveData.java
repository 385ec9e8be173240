/*
 * A MutableLiveData that delivers each setValue once, to every registered observer together.
 * observe records each observer under its LifecycleOwner and registers a gate observer with
 * LiveData. setValue raises the pending flag, and the first gate to run clears it and calls all
 * recorded observers, whatever owner they belong to. The remaining gates find the flag cleared and
 * skip. removeObserver undoes observe, given either the observer or its gate.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Basic LiveData class with multiple observers
 *
 * @param <T> data type to observe
 */
public final class MultiObserverLiveData<T> extends MutableLiveData<T> {

    /**
     * Set by setValue and cleared by the first gate to run, so each value is dispatched once. A
     * value that no gate has delivered stays pending until an owner becomes active.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    // Observer map
    public final HashMap observersByOwner = new HashMap<>();

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Observer<T> pendingObserver = new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // For example, with observers A and B under two owners, setValue(x) makes the
                // first active gate pass x to both A and B. B's own gate then finds the flag false
                // and skips.
                if (MultiObserverLiveData.this.pending.compareAndSet(true, false)) {
                    // Observers are first copied into a list, so callbacks see a fixed set even if
                    // they change the map during this dispatch.
                    ArrayList<Observer> updateObservers = new ArrayList<>();
                    Iterator iterator = observersByOwner.values().iterator();

                    while(iterator.hasNext()) {
                        List list = (List)iterator.next();
                        Iterator wrapperIterator = list.iterator();

                        while(wrapperIterator.hasNext()) {
                            ObserverWrapper wrapper = (ObserverWrapper)wrapperIterator.next();
                            updateObservers.add(wrapper.observer);
                        }
                    }

                    iterator = updateObservers.iterator();

                    while(iterator.hasNext()) {
                        Observer updateObserver = (Observer) iterator.next();
                        updateObserver.onChanged(t);
                    }
                }
            }
        };

        // Wrap the observer into ObserverWrapper in order to track possible multiple updated on the same observer
        ObserverWrapper observerWrapper = new ObserverWrapper(observer, pendingObserver);
        // Each owner keeps a list, so several observers under one owner are all kept.
        boolean hasOwner = this.observersByOwner.containsKey(owner);
        if (hasOwner) {
            ((List)this.observersByOwner.get(owner)).add(observerWrapper);
        } else {
            ArrayList observers = new ArrayList();
            observers.add(observerWrapper);
            this.observersByOwner.put(owner, observers);
        }

        // Observe with the wrapper observer
        super.observe(owner, pendingObserver);
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        ArrayList<LifecycleOwner> obsoleteOwners = new ArrayList<>();
        Observer wrapper = null;
        for (Map.Entry entry : (Set<Map.Entry>) this.observersByOwner.entrySet()) {
            ObserverWrapper wrapperMap = null;
            Iterator wrapperIterator = ((List)entry.getValue()).iterator();

            while(wrapperIterator.hasNext()) {
                ObserverWrapper wrapperItem = (ObserverWrapper)wrapperIterator.next();
                // A match is found by the observer itself or by its gate, and only the first match
                // for each owner is removed.
                if (wrapperItem.observer.equals(observer) || wrapperItem.wrapper.equals(observer)) {
                    wrapperMap = wrapperItem;
                    break;
                }
            }

            if (wrapperMap != null) {
                ((List)entry.getValue()).remove(wrapperMap);
                // Owners left with no observers are collected here and removed after the loop,
                // because removing map entries while iterating them would break the iteration.
                if (((List)entry.getValue()).size() == 0) {
                    obsoleteOwners.add((LifecycleOwner) entry.getKey());
                }
                super.removeObserver(wrapperMap.wrapper);
            }
        }

        Iterator ownerIterator = obsoleteOwners.iterator();

        while(ownerIterator.hasNext()) {
            LifecycleOwner owner = (LifecycleOwner)ownerIterator.next();
            this.observersByOwner.remove(owner);
        }

        // Remove the custom observer
        if (wrapper != null) {
            super.removeObserver(wrapper);
        }
    }

    @Override
    public final void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    @Override
    public final void removeObservers(LifecycleOwner owner) {
        throw null;
    }

    /**
     *  Wraps an observer object in order to track possible multiple update calls
     */
    public final class ObserverWrapper {

        public final Observer<? super T> observer;
        public final Observer<? super T> wrapper;


        public ObserverWrapper(Observer<? super T> observer,
                               Observer<? super T> wrapper) {
            this.observer = observer;
            this.wrapper = wrapper;
        }
    }

}
