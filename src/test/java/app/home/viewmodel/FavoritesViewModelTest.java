package app.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import api.services.ServiceManager2;
import api2.CampaignService;
import app.campaign.model.CampaignItem;
import app.network3.SecureTypeInterceptor;
import app.state.SessionManager;
import microservice.ApiClientHolder;
import model4.DetailedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Favourite brands and sectors: the chosen codes go to the campaign service, and its answer marks the save. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoritesViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        // As WalletApplication does after its start check: the campaign service of the default
        // client goes into ApiClientHolder.instance; the client rewrites the #SECURETYPE# token.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SecureTypeInterceptor(RuntimeEnvironment.getApplication())).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build();
        ServiceManager2.initialize(retrofit);
        ApiClientHolder holder = new ApiClientHolder(0);
        holder.primaryService = retrofit.create(CampaignService.class);
        ApiClientHolder.instance = holder;
        SessionManager.loginStateLiveData.setValue(null);   // no login state left by another test: no secure-type segment
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static CampaignItem item(String code, boolean selected) {
        CampaignItem item = new CampaignItem();
        item.setCode(code);
        item.setSelected(selected);
        return item;
    }

    @Test
    public void favoritesAndSelectedBrandsAndSectorsAreSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        FavoritesViewModel viewModel = new FavoritesViewModel();
        DetailedItem favorite = new DetailedItem();
        favorite.setCode("B1");
        viewModel.favorites.setValue(new ArrayList<>(Arrays.asList(favorite)));
        viewModel.recommended.setValue(Arrays.asList(item("B2", true), item("B3", false)));
        viewModel.items.setValue(Arrays.asList(item("S1", false), item("S2", true)));
        assertTrue(viewModel.hasAnySelected());
        assertTrue(viewModel.hasSelectedItem());

        viewModel.submitSelection();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/preferences/brands-sectors/favorite/insert", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"brandCodeList\":[\"B1\",\"B2\"]"));
        assertTrue(body, body.contains("\"sectorCodeList\":[\"S2\"]"));

        long end = System.currentTimeMillis() + 5000;
        while (viewModel.saveSuccess.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(viewModel.saveSuccess.getValue());
    }

    @Test
    public void aFailedSaveLeavesSaveSuccessUnset() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        FavoritesViewModel viewModel = new FavoritesViewModel();
        viewModel.favorites.setValue(new ArrayList<>());
        viewModel.items.setValue(Arrays.asList(item("S1", false)));
        assertFalse(viewModel.hasSelectedItem());

        viewModel.submitSelection();
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNull(viewModel.saveSuccess.getValue());
    }
}
