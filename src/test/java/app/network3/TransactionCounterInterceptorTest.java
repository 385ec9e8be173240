package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.state.ActiveRequestState;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Only transaction calls count as active requests while they run; the count drops after any end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionCounterInterceptorTest {

    @Test
    public void transactionCallsAreCountedWhileTheyRun() throws Exception {
        // A fresh process: no call of an earlier test in this JVM still counted.
        ActiveRequestState.getInstance().count = 0;
        final List<Integer> countsSeen = new ArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                countsSeen.add(ActiveRequestState.getInstance().count);
                return request.getPath().endsWith("fail/executeTransaction.json")
                        ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{}");
            }
        });
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TransactionCounterInterceptor()).build();
        for (String path : new String[]{"/api/executeTransaction.json", "/api/executeNonSecureAreaTransaction.json",
                "/api/login.json", "/fail/executeTransaction.json"}) {
            try (Response response = client.newCall(new Request.Builder().url(server.url(path)).build()).execute()) {
                response.body().string();
            }
        }
        server.shutdown();

        assertEquals(List.of(1, 1, 0, 1), countsSeen);
        assertEquals(0, ActiveRequestState.getInstance().count);
    }

    @Test
    public void theActiveStateEndsWhenACallEndsBeforeItsStartIsShown() throws Exception {
        // A fresh process: no state of an earlier test in this JVM.
        ActiveRequestState.instance = null;
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TransactionCounterInterceptor()).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/api/executeTransaction.json")).build()).execute()) {
            response.body().string();
        }
        server.shutdown();
        // The main thread applies the posted states only now, after the call has ended.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotEquals(Boolean.TRUE, ActiveRequestState.getInstance().stateLiveData.getValue());
    }
}
