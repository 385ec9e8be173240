package io.codevo.wallet.cards.application.nonsecure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.creditcard.CreditCardApplicationFragment;
import app.creditcard.CreditCardUsageFragment;
import app.creditcard.CreditCardConfirmFragment;
import app.creditcard.RefreshFirmDetailsCoroutine;
import app.databinding.AnimatedStatusBinding;
import app.databinding.CardApplicationBinding;
import app.databinding.ApplicationFormBinding;
import app.databinding.CardMainBinding;

import io.codevo.wallet.R;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Non-secure credit card application: the application info reply of type "A" opens the applicant's income form, whose createApplication opens the status screen that polls the application's status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonSecureCreditCardApplicationActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void typeAReplyOpensTheIncomeForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"type\":\"A\",\"isIncomeVisible\":true,\"isIncomeRequired\":true,"
                + "\"amountInfoText\":\"Monthly net income\"}"));
        NonSecureCreditCardApplicationActivity activity = Robolectric.buildActivity(NonSecureCreditCardApplicationActivity.class).setup().get();

        assertEquals("/mwr/wallet/card/nonsecure/getCreditCardApplicationInfo.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        Object shown = null;
        for (int i = 0; i < 500 && !(shown instanceof CreditCardApplicationFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        ApplicationFormBinding form = (ApplicationFormBinding) ((CreditCardApplicationFragment) shown).binding;
        form.executePendingBindings();
        assertEquals("Monthly net income", form.mboundView12.getText().toString());

        // The income sent with createApplication opens the status screen, which asks for the status until the reply ends it.
        List<String> paths = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().endsWith("/createApplication")) {
                    return new MockResponse().setBody("{\"pollingInterval\":1,\"pollingDuration\":30,"
                            + "\"animationInfoMessage\":\"Evaluating\",\"rejectInfoMessage\":\"Not approved\"}");
                }
                boolean first = paths.stream().filter(path -> path.endsWith("/inquireApplicationStatus")).count() == 1;
                return new MockResponse().setBody("{\"isApproved\":false,\"retryInquiry\":" + first + "}");
            }
        });
        form.amountInput.setText("18500");
        // The send block shows its word.
        ArrayList<View> word = new ArrayList<>();
        form.feeLabel.findViewsWithText(word, activity.getString(R.string.continue_), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        form.feeLabel.performClick();
        for (int i = 0; i < 500 && !(shown instanceof RefreshFirmDetailsCoroutine); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        AnimatedStatusBinding status = (AnimatedStatusBinding) ((RefreshFirmDetailsCoroutine) shown).binding;
        assertEquals("Evaluating", status.messageText.getText().toString());
        for (int i = 0; i < 1000 && !"Not approved".contentEquals(status.mboundView4.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("Not approved", status.mboundView4.getText().toString());
        assertEquals(2, paths.stream().filter(path -> path.endsWith("/inquireApplicationStatus")).count());
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        activity.finish();
    }

    @Test
    public void typeUReplyOpensTheCardOptions() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"type\":\"U\",\"approvedLimit\":15000,\"cardList\":[{\"cardName\":\"World Gold\",\"productId\":\"P1\"}],"
                + "\"extrePeriodList\":[{\"label\":\"Monthly\",\"value\":\"1\"}]}"));
        NonSecureCreditCardApplicationActivity activity = Robolectric.buildActivity(NonSecureCreditCardApplicationActivity.class).setup().get();

        Object shown = null;
        for (int i = 0; i < 500 && !(shown instanceof CreditCardUsageFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        CardApplicationBinding options = (CardApplicationBinding) ((CreditCardUsageFragment) shown).binding;
        options.executePendingBindings();
        assertEquals("Monthly", options.extrePeriodText.getText().toString());

        // The chosen options are sent; the reply opens the confirm step, which shows its details.
        server.enqueue(new MockResponse().setBody("{\"cardDeliveryAddress\":\"Main St 5\",\"approvedLimit\":15000,\"cardSchemeBrand\":{\"brandDesc\":\"Troy\"}}"));
        ((CreditCardUsageFragment) shown).viewModel.submitApplication();
        String path = "";
        for (int i = 0; i < 5 && !path.endsWith("/completeOpening"); i++) {
            path = String.valueOf(server.takeRequest(5, TimeUnit.SECONDS).getPath());
        }
        assertTrue(path, path.endsWith("/completeOpening"));
        for (int i = 0; i < 500 && !(shown instanceof CreditCardConfirmFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        CardMainBinding confirm = (CardMainBinding) ((CreditCardConfirmFragment) shown).binding;
        confirm.executePendingBindings();
        assertEquals("Main St 5", confirm.footerText.getText().toString());
        assertEquals("Troy", confirm.cardNumberText.getText().toString());
    }
}
