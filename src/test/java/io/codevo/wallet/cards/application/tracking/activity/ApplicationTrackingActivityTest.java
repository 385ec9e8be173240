package io.codevo.wallet.cards.application.tracking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import api.services.ServiceManager2;
import app.applications.ui.ApplicationListFragment;
import app.applications.ui.PaymentDetailFragment;
import app.databinding.AmountDetailBinding;
import app.databinding.CreditCardApplicationBinding;
import adapter2.CampaignAdapter;
import app.network3.UrlFlowInterceptor;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.model.login.model.LoginConfig;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.codevo.wallet.R;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Application tracking: the user's card and limit applications are fetched and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationTrackingActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        SessionManager.getInstance(app).cardProvider = new AppSession(new LoginConfig());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UrlFlowInterceptor(app)).build();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(ApplicationListFragment list) throws InterruptedException {
        for (int i = 0; i < 500 && list.viewModel.saveResults.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private ApplicationListFragment open(String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        ApplicationTrackingActivity activity = Robolectric.buildActivity(ApplicationTrackingActivity.class).setup().get();
        assertEquals("/mwr/application/tracking/getLimitApplications.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        ApplicationListFragment list = (ApplicationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        await(list);
        return list;
    }

    @Test
    public void applicationsOfTheReplyAreListed() throws Exception {
        ApplicationListFragment list = open("{\"items\":[{\"applicationStatus\":\"E\",\"cardType\":\"M\",\"nameSurname\":\"Ayse Kaya\"}],"
                + "\"footers\":[{\"applicationStatus\":\"O\",\"cardNo\":\"5400 **** 0001\"}]}");

        assertEquals(1, list.adapter.items3.size());
        assertEquals(1, list.adapter.footers.size());
        assertEquals(0, list.adapter.headers.size());
        assertEquals(View.GONE, list.binding.emptyText.getVisibility());
    }

    @Test
    public void aLimitApplicationOpensItsDetailWithTheBanksAnswer() throws Exception {
        ApplicationListFragment list = open("{\"footers\":[{\"index\":4,\"applicationStatus\":\"O\",\"cardNo\":\"5400 **** 0001\"}]}");
        server.enqueue(new MockResponse().setBody("{\"label\":\"Limit increase\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        list.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/application/tracking/getWalletLimitApplicationDetail.json", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("4"));

        PaymentDetailFragment detail = (PaymentDetailFragment) list.getActivity().getSupportFragmentManager()
                .findFragmentById(((ApplicationTrackingActivity) list.getActivity()).getToolbarContainerId());
        AmountDetailBinding content = (AmountDetailBinding) detail.binding.contentView;
        for (int i = 0; i < 500 && detail.viewModel.deleteResults.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        detail.binding.executePendingBindings();
        assertEquals(View.VISIBLE, content.getRoot().getVisibility());
        assertEquals(View.GONE, detail.binding.footerView.getRoot().getVisibility());
        assertEquals("O", content.statusText.getText().toString());
        assertEquals("Limit increase", content.primaryValueText.getText().toString());
    }

    @Test
    public void aReplyWithoutApplicationsShowsTheEmptyText() throws Exception {
        ApplicationListFragment list = open("{}");

        assertEquals(0, list.adapter.items3.size());
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
    }

    /** Taps the list's first row; the detail screen asks for the row's application under the path given. */
    private PaymentDetailFragment openFirst(ApplicationListFragment list, String detailPath, String detail) throws Exception {
        server.enqueue(new MockResponse().setBody(detail));
        shadowOf(Looper.getMainLooper()).idle();
        list.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detailPath, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return (PaymentDetailFragment) list.getActivity().getSupportFragmentManager()
                .findFragmentById(((ApplicationTrackingActivity) list.getActivity()).getToolbarContainerId());
    }

    @Test
    public void aDebitApplicationsDetailListsTheBanksValuesAsNumberedRows() throws Exception {
        ApplicationListFragment list = open("{\"headers\":[{\"index\":2,\"applicationStatus\":\"O\"}]}");
        PaymentDetailFragment detail = openFirst(list, "/mwr/application/tracking/getWalletDebitCardApplicationDetail.json",
                "{\"values\":[\"Received\",\"Card printed\"]}");
        for (int i = 0; i < 500 && detail.viewModel.fetchResults.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View second = detail.binding.footerView.rootLayout.getChildAt(1);
        assertEquals("Card printed", ((TextView) second.findViewById(R.id.item_value)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void aCreditCardApplicationsRowAndDetailShowTheApplication() throws Exception {
        ApplicationListFragment list = open("{\"items\":[{\"index\":3,\"applicationStatus\":\"E\",\"nameSurname\":\"Ayse Kaya\",\"cardClub\":\"Club\"}]}");
        shadowOf(Looper.getMainLooper()).idle();
        CreditCardApplicationBinding row = ((CampaignAdapter.ItemViewHolder) list.binding.itemList.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Ayse Kaya", row.nameText.getText().toString());
        assertEquals("E", row.statusText.getText().toString());

        PaymentDetailFragment detail = openFirst(list, "/mwr/application/tracking/getWalletCreditCardApplicationDetail.json",
                "{\"label\":\"Credit card\",\"cardNo\":\"5400 **** 0003\"}");
        for (int i = 0; i < 500 && detail.viewModel.updateResults.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        detail.binding.executePendingBindings();
        CreditCardApplicationBinding header = (CreditCardApplicationBinding) detail.binding.headerView;
        assertEquals("Ayse Kaya", header.nameText.getText().toString());
        assertEquals("Credit card", header.labelText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
