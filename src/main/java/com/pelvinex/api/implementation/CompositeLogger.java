/*
 * Fans every tracking callback out to two listener lists: each method forwards its arguments
 * unchanged, first to every entry of primaryListeners in list order, then to every entry of
 * secondaryListeners. Both lists are raw ArrayLists that the owner fills, and
 * PaymentSessionManager installs two empty lists when it builds one. Nothing is filtered, copied
 * or caught, so an exception thrown by one listener stops delivery to every listener after it,
 * including the whole secondary list.
 */
package com.pelvinex.api.implementation;

import api.CardKeyStore;

import app.emv.DigitizedCardInfo;

import app.tracking.TrackingCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeLogger implements TrackingCallback
{
    /**
     * Must be assigned before any callback arrives, because a null list makes iterator() throw
     * NullPointerException. Elements are cast to TrackingCallback only when read, so an element of
     * any other type fails with ClassCastException at dispatch time.
     */
    public ArrayList primaryListeners;
    /**
     * Served after the primary list in every callback; the same null and element-type rules apply.
     */
    public ArrayList secondaryListeners;

    @Override
    public final void onEventsSent(String id, List<CardKeyStore> keys, String message, String details, Exception error) {
        // The ArrayList is iterated directly, so a listener that adds to or removes from this list
        // during the call can make the iterator throw ConcurrentModificationException.
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onEventsSent(id, keys, message, details, error);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onEventsSent(id, keys, message, details, error);
    }
    @Override
    public final void onFlushed() {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onFlushed();
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onFlushed();
    }

    @Override
    public final void onProfileUpdated(DigitizedCardInfo cardInfo, String message) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onProfileUpdated(cardInfo, message);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onProfileUpdated(cardInfo, message);
    }
    @Override
    public final void onCleared() {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onCleared();
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onCleared();
    }
    @Override
    public final void onMessage(String message) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onMessage(message);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onMessage(message);
    }
    @Override
    public final void onRequestSent(String id, String message, ArrayList items, String details, int count) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onRequestSent(id, message, items, details, count);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onRequestSent(id, message, items, details, count);
    }
    @Override
    public final void onRequestFailed(String id, String message, Exception error) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onRequestFailed(id, message, error);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onRequestFailed(id, message, error);
    }
    @Override
    public final void onResponse(String id, String message) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onResponse(id, message);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onResponse(id, message);
    }
    @Override
    public final void onErrorLogged(String id, String message, String details, Exception error) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onErrorLogged(id, message, details, error);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onErrorLogged(id, message, details, error);
    }

    @Override
    public final void onPayloadFailed(String id, int code, String message, String details, String extra, Exception error) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onPayloadFailed(id, code, message, details, extra, error);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onPayloadFailed(id, code, message, details, extra, error);
    }

    @Override
    public final void onUploadFailed(String id, String message, String details, String extra, Exception error) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onUploadFailed(id, message, details, extra, error);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onUploadFailed(id, message, details, extra, error);
    }
    @Override
    public final void onWarning(String message) {
        Iterator<TrackingCallback> iterator1 = this.primaryListeners.iterator();
        while (iterator1.hasNext())
            iterator1.next().onWarning(message);
        Iterator<TrackingCallback> iterator2 = this.secondaryListeners.iterator();
        while (iterator2.hasNext())
            iterator2.next().onWarning(message);
    }
}
