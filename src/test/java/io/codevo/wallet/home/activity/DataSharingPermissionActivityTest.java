package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.campaign.DataSharingFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "My data sharing permissions": the documents are fetched and listed; a tapped one is stored and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataSharingPermissionActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void thePermissionDocumentsAreListedAndATappedOneIsOpened() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"dataSharingPermissionsList\":[{\"documentTypeName\":\"Consent\","
                + "\"documentUrl\":\"doc1\",\"insertDate\":\"2024-03-05T12:00:00Z\"}]}"));

        DataSharingPermissionActivity activity = Robolectric.buildActivity(DataSharingPermissionActivity.class).setup().get();
        DataSharingFragment screen = (DataSharingFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        // Robolectric runs the check posted in onStart before the window is attached (as in HomeActivityTest).
        screen.checkVisibility();
        assertEquals("/mwr/datasharingpermissions/getDataSharingPermissionsList",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        LoggedInScreen.idleUntil(() -> screen.adapter.getItemCount() > 0 && screen.binding.recyclerView.getChildCount() > 0);
        assertEquals("Consent", screen.adapter.items.get(0).getDocumentTypeName());
        assertEquals(View.VISIBLE, screen.binding.recyclerView.getVisibility());

        // A tap on the row fetches its document, stores it in the cache and opens it as a PDF.
        server.enqueue(new MockResponse().setBody("{\"fileName\":\"consent.pdf\",\"fileExtension\":\"pdf\","
                + "\"pdfData\":[{\"pdfData\":\"JVBERi0=\"}]}"));
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        screen.binding.recyclerView.getChildAt(0).performClick();
        RecordedRequest pdf = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/datasharingpermissions/getDataSharingPermissionsPdf", pdf.getPath());
        assertTrue(pdf.getBody().readUtf8().contains("\"selectedIndex\":0"));
        LoggedInScreen.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("application/pdf", shadowOf(activity).getNextStartedActivity().getType());
        File stored = new File(activity.getExternalCacheDir(), "consent.pdf");
        assertEquals("%PDF-", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.US_ASCII));
    }
}
