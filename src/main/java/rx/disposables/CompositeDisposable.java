/*
 * Keeps a set of Disposable objects and disposes all of them at once. The set is created lazily on
 * the first add and guarded by the object's monitor, while the volatile disposed flag lets calls
 * return early without locking. After dispose the set is dropped: add disposes any new item at
 * once and returns false, and delete and remove return false. remove is delete followed by
 * disposing the removed item.
 */
package rx.disposables;

import app.bootstrap.CommonUtils;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rxjava.util.ObjectHashSet;
import rxjava.util.RxJavaUtils;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    public ObjectHashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        ObjectHashSet<Disposable> disposables;
        List<Throwable> errors = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            // The set is taken and cleared under the lock, so the items are disposed outside it
            // and later calls find no set.
            disposables = this.disposables;
            this.disposables = null;
        }
        if (disposables != null) {
            // Walks the raw slot array; empty slots are null and fail the instanceof check.
            for (Object disposable : disposables.keys) {
                if (disposable instanceof Disposable) {
                    try {
                        ((Disposable) disposable).dispose();
                    } catch (Throwable error) {
                        // Errors that get past rethrowFatal are collected, so the loop goes on to
                        // the remaining items.
                        CommonUtils.rethrowFatal(error);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(error);
                    }
                }
            }
            if (errors != null) {
                // A single error is rethrown as a runtime exception; two or more are wrapped
                // together in a CompositeException.
                if (errors.size() != 1) {
                    throw new CompositeException(errors);
                }
                throw RxJavaUtils.toRuntimeException(errors.get(0));
            }
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                // Checked again under the lock because dispose may have run since the unlocked
                // check.
                if (!this.disposed) {
                    ObjectHashSet<Disposable> objectHashSet = this.disposables;
                    if (objectHashSet == null) {
                        objectHashSet = new ObjectHashSet<>();
                        // 16 slots with a 0.75 load factor
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // With 1 << (32 - 28) = 16 slots, mask is 15 and maxSize is 12.
                        objectHashSet.mask = capacity - 1;
                        objectHashSet.maxSize = (int) (0.75F * capacity);
                        objectHashSet.keys = new Object[capacity];
                        this.disposables = objectHashSet;
                    }
                    objectHashSet.add(disposable);
                    return true;
                }
            }
        }
        // Reached once disposed: the item is disposed here rather than kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    ObjectHashSet<Disposable> objectHashSet = this.disposables;
                    if (objectHashSet != null) {
                        Object[] keys = objectHashSet.keys;
                        int mask = objectHashSet.mask;
                        int hash = disposable.hashCode() * -1640531527;
                        // Multiplies the hash code, folds the upper 16 bits into the lower ones
                        // and masks the result to a slot between 0 and mask; the search then walks
                        // forward from that slot.
                        int index = (hash ^ (hash >>> 16)) & mask;
                        Object entry = keys[index];
                        if (entry != null) {
                            if (entry.equals(disposable)) {
                                objectHashSet.removeAt(index, mask, keys);
                            } else {
                                // linear probing until an empty slot or a match
                                while (true) {
                                    index = (index + 1) & mask;
                                    Object candidate = keys[index];
                                    // An empty slot ends the probe, meaning the item is not in the
                                    // set.
                                    if (candidate == null) {
                                        return false;
                                    } else if (candidate.equals(disposable)) {
                                        objectHashSet.removeAt(index, mask, keys);
                                        break;
                                    }
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
