package io.codevo.wallet.interapp.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import pinning.ProviderRegistry;

import io.codevo.wallet.interapp.InterAppOperation;

import java.util.Calendar;

/**
 * This content provider is used by the target package to query if given inter app
 * operation is still valid and not expired yet. A query from a known package other than
 * the operation's target package gets no result.
 */
public class InterAppOperationAttestationProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        return false;
    }

    /**
     * Following search conditions are applied to control requested inter app operations.
     * If any of the conditions are not satisfied null is returned.
     * <p>
     * In case given interAppSessionIdentifier is matched with same package that requested inter
     * app operation and operation is not expired yet a one row cursor is returned.
     *
     * @param uri              Not used.
     * @param projection       Not used.
     * @param interAppSessionIdentifier Key on {@link ProviderRegistry#registry}.
     * @param selectionArgs    Not used.
     * @param sortOrder        Not used.
     * @return One row Cursor whose "RESULT" column is 1.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String interAppSessionIdentifier, String[] selectionArgs, String sortOrder) {
        // The selection argument carries the session identifier. Without it there is nothing to
        // look up.
        if(interAppSessionIdentifier == null) {
            return null;
        }

        String requestingPackage = getCallingPackage();

        InterAppOperation matchingOperation;

        // Match requested interAppSessionIdentifier parameter with inter app operation
        matchingOperation = (InterAppOperation) ProviderRegistry.Holder.INSTANCE.registry.get(interAppSessionIdentifier);
        if (matchingOperation == null) {
            return null;
        }

        // Match inter app operation with package that made the request.
        if(requestingPackage != null && !matchingOperation.targetPackage.equals(requestingPackage)) {
            return null;
        }

        // check if operation is not expired.
        Calendar c = Calendar.getInstance();
        long currentTimeMillis = c.getTimeInMillis();
        // Example: started at 1,000,000 ms with one minute, it stays valid up to 1,060,000 ms
        // inclusive. The registry entry is not removed here, so repeated queries within the window
        // keep succeeding.
        if (currentTimeMillis > (matchingOperation.startTimeMillis + matchingOperation.timeUnit.toMillis(matchingOperation.timeoutAmount))) {
            return null;
        }

        // One column named RESULT and one row holding 1. Every failed check above returns null
        // instead.
        MatrixCursor cursor = new MatrixCursor(new String[]{"RESULT"}, 1);
        cursor.addRow(new Object[]{1});

        return cursor;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String arg1, String[] arg2) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String arg2, String[] arg3) {
        return 0;
    }
}
