package io.codevo.wallet.interapp.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import io.codevo.wallet.interapp.InterAppOperation;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An inter-app operation is sent to the target app, which can attest it through the provider until it expires. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterAppOperationAttestationProviderTest {

    private static final Uri URI = Uri.parse("content://io.codevo.wallet.interapp.attestation/operation");

    @Test
    public void aStartedOperationIsAttestedOnlyWhileItIsValid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InterAppOperationAttestationProvider.class, "io.codevo.wallet.interapp.attestation");
        InterAppOperation operation = new InterAppOperation("S-1", "key-1", TimeUnit.MINUTES, null);

        operation.start(app);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals("com.ykb.android.action.INTER_APP_OPERATION", broadcast.getAction());
        assertEquals("com.ykb.android", broadcast.getPackage());
        assertEquals("S-1", broadcast.getStringExtra("interAppSessionIdentifier"));
        assertEquals("key-1", broadcast.getStringExtra("interAppSessionKey"));

        ContentResolver resolver = app.getContentResolver();
        Cursor cursor = resolver.query(URI, null, "S-1", null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("RESULT")));
        assertNull(resolver.query(URI, null, "S-unknown", null, null));

        operation.startTimeMillis -= TimeUnit.MINUTES.toMillis(2);
        assertNull(resolver.query(URI, null, "S-1", null, null));
    }
}
