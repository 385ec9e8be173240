package app.companytype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.services.ServiceManager2;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** UTTS hub list: the firm definition is fetched only at the define-firm step; the spinner never stays on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateListViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFirmStepAskedForOutsideTheDefineStepLeavesNoSpinner() throws Exception {
        PlateListViewModel viewModel = new PlateListViewModel();

        // The screen is still loading its dashboard, so it is not at the define-firm step.
        viewModel.handleEvent(PlateListViewModel.PlateListEvent.ShowPlateListEvent.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, server.getRequestCount());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }
}
