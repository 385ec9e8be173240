package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import api.services.ServiceManager2;
import app.campaign.MessageUsFragment;
import app.email.SearchableListFragment;
import app.state.SessionManager;
import io.codevo.wallet.common.util.GsonUtil;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** "Write us" opened by a guest: a captcha and the subject list are fetched and the category picker is built. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WriteUsActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aGuestGetsACaptchaAndTheSubjects() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("getAllSubjectList.json")
                        ? "{\"mainSubjectList\":[{\"label\":\"Kart\"}],\"subSubjectList\":[{\"subjectName\":\"Limit\"}]}" : "{}");
            }
        });
        server.start();
        SessionManager.reset();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build());

        WriteUsActivity activity = Robolectric.buildActivity(WriteUsActivity.class).setup().get();
        MessageUsFragment form = (MessageUsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        long end = System.currentTimeMillis() + 5000;
        while (form.categoryTree == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull(form.categoryTree);
        assertEquals(2, server.getRequestCount());
        String paths = server.takeRequest().getPath() + " " + server.takeRequest().getPath();
        assertEquals(true, paths.contains("/mwr/common/createCaptcha.json") && paths.contains("/mwr/writetous/getAllSubjectList.json"));

        // The category is picked on its own screen, the subject in the picker opened over the form.
        form.binding.errorText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchableListFragment<?>) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()))
                .binding.listView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        end = System.currentTimeMillis() + 5000;
        while (form.subjectTree == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        form.binding.hintText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchableListFragment<?> picker = (SearchableListFragment<?>) form.getChildFragmentManager().findFragmentById(form.getView().getId());
        // The picker draws its subject rows (list_items) with their text; the user taps the row.
        ListView rows = picker.binding.listView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getChildCount());
        assertEquals("Limit", ((TextView) rows.getChildAt(0).findViewById(0x7f090aaf)).getText().toString());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kart", form.viewModel.getSelectedReason().getValue().getLabel());
        assertEquals("Limit", form.viewModel.getSelectedSubject().getValue().getSubjectName());

        form.binding.cvvEdit.setText("I would like to ask about my card limit.");
        form.binding.postalEdit.setText("Ada Yilmaz");
        form.binding.emailEdit.setText("12345678901");
        form.binding.nameEdit.setText("ada@example.com");
        form.binding.cardNumberEdit.setText("AB12CD");
        form.binding.submitButton.performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        while (sent != null && !sent.getPath().endsWith("/sendMessage.json")) {
            sent = server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        assertEquals(true, body.contains("\"captchaText\":\"AB12CD\"") && body.contains("\"siteId\":\"WORLDNSCR\""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void aSubjectFoundBySearchIsTheOneChosenWithItsChild() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("getAllSubjectList.json")
                        ? "{\"mainSubjectList\":[{\"label\":\"Kart\"}],\"subSubjectList\":["
                        + "{\"subjectName\":\"Aidat\",\"childSubjects\":[{\"subjectName\":\"Iade\"}]},"
                        + "{\"subjectName\":\"Limit\",\"childSubjects\":[{\"subjectName\":\"Artis\"}]}]}" : "{}");
            }
        });
        server.start();
        SessionManager.reset();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build());

        WriteUsActivity activity = Robolectric.buildActivity(WriteUsActivity.class).setup().get();
        MessageUsFragment form = (MessageUsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        long end = System.currentTimeMillis() + 5000;
        while (form.subjectTree == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        form.binding.hintText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchableListFragment<?> picker = (SearchableListFragment<?>) form.getChildFragmentManager().findFragmentById(form.getView().getId());

        // The user searches "Limit", taps the one row left, and picks its child in the nested picker.
        picker.binding.searchTextView.setText("Limit");
        end = System.currentTimeMillis() + 5000;
        while (picker.filtered.size() != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        picker.binding.listView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        SearchableListFragment<?> nested = (SearchableListFragment<?>) form.getChildFragmentManager().findFragmentById(form.getView().getId());
        assertEquals("Artis", nested.items.get(0).getDisplayText());
        nested.binding.listView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Limit", form.viewModel.getSelectedSubject().getValue().getSubjectName());
        assertEquals("Artis", form.viewModel.subjectChoice.getValue().getSubjectName());
    }
}
