/*
 * Abstract indexed, iterable container. set takes an ArchiveConfirmCallback rather than T, and an
 * implementation may refuse it, as SingleElementList does by throwing.
 */
package util.slot;

import java.util.Iterator;

import belvotix.ArchiveConfirmCallback;

import markers.MarkerInterface;

public abstract class SlotList<T> implements Iterable<T>, MarkerInterface {

    public abstract T get(int i);

    public abstract void set(int i, ArchiveConfirmCallback t);

    public abstract int size();

    @Override
    public abstract Iterator<T> iterator();
}
