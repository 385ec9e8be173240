/*
 * Adapts a Boolean completion into a call to DisplayedInAppRecordManager.handleRecordCounts,
 * passing along the manager, key, record list and latch fixed at construction.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DisplayedRecordCallback implements Callback {
    public final DisplayedInAppRecordManager manager;
    public final String key;
    public final List records;
    public final CountDownLatch latch;

    public DisplayedRecordCallback(DisplayedInAppRecordManager manager, String key, ArrayList records, CountDownLatch latch) {
        this.manager = manager;
        this.key = key;
        this.records = records;
        this.latch = latch;
    }

    @Override // com.valranix.appconnect.sdk.util.Callback
    public final void onComplete(Object obj) {
        // A non-Boolean result throws ClassCastException here; a null result is passed through
        // unchanged.
        Boolean result = (Boolean) obj;
        DisplayedInAppRecordManager.handleRecordCounts(this.manager, this.key, (ArrayList) this.records, this.latch, result);
    }
}
