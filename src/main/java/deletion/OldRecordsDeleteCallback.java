package deletion;

import com.valranix.appconnect.sdk.iamessaging.DisplayedInAppRecordManager;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Hands the result of deleting old display records back to DisplayedInAppRecordManager. The kind
 * is the number its one caller passes (6); no other kind is made in the tree.
 */
public final class OldRecordsDeleteCallback implements Callback<Boolean> {

    private final int kind;

    private final DisplayedInAppRecordManager manager;

    public OldRecordsDeleteCallback(final int kind, final DisplayedInAppRecordManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onComplete(final Boolean result) {
        DisplayedInAppRecordManager.handleDeleteResult(manager, result);
    }
}
