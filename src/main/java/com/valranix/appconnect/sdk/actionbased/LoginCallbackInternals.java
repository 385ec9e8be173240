package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * The record-fetch continuation of DisplayedActionBaseRecordManager that R8 merged into LoginCallback
 * (mode 0): an SDK internal that the manager holds as its own lambda. Moved here verbatim; this file
 * stays out of the build.
 */
public final class LoginCallbackInternals implements Callback {

    public final int mode;

    public final Object context;

    public final Object owner;

    public final Object payload;

    public LoginCallbackInternals(Object owner, Object payload, Object context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public void onComplete(Object response) {
        switch (this.mode) {
            case 0:
                // In mode 0, owner is the record manager, context the downstream callback and
                // payload the list forwarded with the fetched records.
                DisplayedActionBaseRecordManager recordManager = (DisplayedActionBaseRecordManager) this.owner;
                Callback callback = (Callback) this.context;
                List records = (List) response;
                DisplayedActionBaseRecordManager.forwardRecordsFetched(
                        recordManager,
                    (List) this.payload,
                    callback,
                    records
                );
                break;
        }
    }
}
