package lookups;

import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.iamessaging.DisplayedInAppRecordManager;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.concurrent.CountDownLatch;

/**
 * Hands the last display of an in-app message back to DisplayedInAppRecordManager.
 */
public final class LastDisplayDateCallback implements Callback<InAppEntity[]> {

    private final DisplayedInAppRecordManager manager;

    private final String id;

    private final CountDownLatch latch;

    public LastDisplayDateCallback(final DisplayedInAppRecordManager manager, final String id,
                                   final CountDownLatch latch) {
        this.manager = manager;
        this.id = id;
        this.latch = latch;
    }

    @Override
    public void onComplete(final InAppEntity[] entities) {
        DisplayedInAppRecordManager.handleLastDisplayDate(manager, id, latch, entities);
    }
}
