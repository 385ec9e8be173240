package io.codevo.wallet.cards.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api.services.ServiceManager2;
import app.cards.statement.AllCardTransactionsFragment;
import app.network3.UrlFlowInterceptor;
import app.session2.AppSession;
import app.state.SessionManager;
import app.statement.TransactionDetail2;

import io.codevo.wallet.cards.installmentandpostponement.activity.InstallmentAndPostponementActivity;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import java.util.concurrent.TimeUnit;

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

/** A card transaction opened from the current period: its detail, and the installment request that leads on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardTransactionDetailActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        // The app is in the foreground: ProcessLifecycleActivity starts screens only then.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        SessionManager session = SessionManager.getInstance(app);
        session.cardProvider = new AppSession(new LoginConfig());
        session.deviceToken = "secure";
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UrlFlowInterceptor(app)).build();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void installmentOfAPostponableTransactionAsksTheBackEndAndOpensTheInstallmentScreen() throws Exception {
        // As CreditCardCurrentPeriodFragment sends it.
        TransactionDetail2 transaction = IntentExtrasUtils.GsonHolder.GSON.fromJson(
                "{\"index\":4,\"cardIndex\":2,\"transactionType\":\"N\",\"description\":\"MARKET\",\"isCanPostpone\":true}",
                TransactionDetail2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardTransactionDetailActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "screenType", InsAndPostScreenType.FROM_CARD_TRANSACTION);
        IntentExtrasUtils.putJsonExtra(intent, "cardType", "M");
        IntentExtrasUtils.putJsonExtra(intent, "isReceivedSuppCard", false);
        IntentExtrasUtils.putJsonExtra(intent, TransactionDetail2.class.getName(), transaction);
        IntentExtrasUtils.putJsonExtra(intent, "screenName", "Current Period");
        CardTransactionDetailActivity activity = Robolectric.buildActivity(CardTransactionDetailActivity.class, intent).setup().get();

        AllCardTransactionsFragment detail = (AllCardTransactionsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals(Boolean.TRUE, detail.showSecondaryActions);
        assertEquals("MARKET", detail.binding.transaction.getDescription());

        server.enqueue(new MockResponse().setBody("{\"mainCreditCard\":{}}"));
        assertEquals(activity.getString(io.codevo.wallet.R.string.installment_installment_and_postponement), detail.binding.firstButton.labelView.getText().toString());
        detail.binding.firstButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/creditcard/transactions/installmentAndPostponement/wallet/fromCardTrx/enterInfo.json", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"selectedTransactionServerIndex\":4") && body.contains("\"selectedCardServerIndex\":2"));

        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(InstallmentAndPostponementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(InsAndPostScreenType.FROM_CARD_TRANSACTION, IntentExtrasUtils.getExtra(next, "screenType", InsAndPostScreenType.class));
    }
}
