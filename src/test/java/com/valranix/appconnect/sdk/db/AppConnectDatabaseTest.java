package com.valranix.appconnect.sdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxPayloadWrapper;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.inbox.query.InboxDao;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDK as WalletApplication builds it keeps inbox messages in its Room database: a message
 * stored through the inbox queries is selected back, a second one with the same inbox id replaces it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConnectDatabaseTest {

    @Test
    public void storedMessageIsSelectedAndCollapsedByInboxId() throws Exception {
        final MockWebServer server = new MockWebServer();
        server.start();
        final InboxDao inbox = inbox(server);
        final List<InboxMessage> inserted = new ArrayList<>();
        inbox.insertNewMessage(message(1000L), null, null, inserted::add);
        inbox.insertNewMessage(message(2000L), null, null, inserted::add);
        final List<List<InboxMessage>> selected = unread(inbox, 200);
        server.shutdown();
        assertEquals(2, inserted.size());
        assertEquals(1, selected.get(0).size());
        assertEquals("inbox-1", selected.get(0).get(0).getInboxId());
        assertEquals(new Date(2000L), selected.get(0).get(0).getReceivedDate());
    }

    @Test
    public void aFullInboxDropsItsOldestMessageForANewOne() throws Exception {
        final MockWebServer server = new MockWebServer();
        server.start();
        final InboxDao inbox = inbox(server);
        // One message more than the inbox keeps, each received a second after the one before.
        for (int i = 1; i <= AppConnectDaoProvider.INBOX_STORAGE_LIMIT + 1; i++) {
            inbox.insertNewMessage(message("inbox-" + i, i * 1000L), null, null, null);
        }
        final List<List<InboxMessage>> selected = unread(inbox, 500);
        server.shutdown();
        final List<String> inboxIds = new ArrayList<>();
        for (final InboxMessage message : selected.get(0)) {
            inboxIds.add(message.getInboxId());
        }
        assertEquals(AppConnectDaoProvider.INBOX_STORAGE_LIMIT, inboxIds.size());
        assertFalse(inboxIds.contains("inbox-1"));
        assertTrue(inboxIds.contains("inbox-" + AppConnectDaoProvider.INBOX_STORAGE_LIMIT));
        assertTrue(inboxIds.contains("inbox-" + (AppConnectDaoProvider.INBOX_STORAGE_LIMIT + 1)));
    }

    /** The inbox of the SDK as WalletApplication builds it. */
    private static InboxDao inbox(final MockWebServer server) {
        final Application app = RuntimeEnvironment.getApplication();
        TestWorkManager.install(app);
        final AppConnect appConnect = new AppConnect.Builder(app, "inbox-key").withUrl(server.url("/").toString()).build();
        return new InboxDao(new AppConnectDaoProvider(appConnect.getAppConnectDatabase()),
                new ClassBoundExecutorProvider(InboxDao.class));
    }

    private static List<List<InboxMessage>> unread(final InboxDao inbox, final int waits) throws InterruptedException {
        final List<List<InboxMessage>> selected = new ArrayList<>();
        inbox.select(new InboxQuery(null, "UNREAD", null, null, false), null, SystemCurrentTimeProvider.newInstance(), selected::add);
        for (int i = 0; i < waits && selected.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return selected;
    }

    private static InboxMessage message(final long received) {
        return message("inbox-1", received);
    }

    private static InboxMessage message(final String inboxId, final long received) {
        return new InboxMessage(null, inboxId, "PUSH", new Date(received), null, null,
                new InboxPayloadWrapper(), "UNREAD");
    }
}
