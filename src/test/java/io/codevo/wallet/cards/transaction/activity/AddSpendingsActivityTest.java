package io.codevo.wallet.cards.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.cards.statement.CardTransactionsFragment;
import app.cards.statement.PaymentDueFragment;
import app.databinding.ExpenseFormBinding;
import app.databinding.TransactionDetailBinding8;
import app.statement.Transaction;

import com.google.gson.Gson;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;
import io.codevo.wallet.pay.LoggedInBackend;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;

/** Adding a spending: the transaction's form is bound, a named spending in a chosen group is sent, and the saved one is confirmed; an alert over the confirmation closes back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddSpendingsActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aNamedSpendingIsSentInTheChosenGroup() throws Exception {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSpendingsActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, Transaction.class.getName(),
                gson.fromJson("{\"cardIndex\":2,\"amount\":120.5,\"currency\":\"TL\",\"description\":\"Market\"}", Transaction.class));
        IntentExtrasUtils.putJsonExtra(intent, "screenName", "Current Period");
        Bundle extras = new Bundle();
        GsonUtils.putIntoBundle(ExpenseGroupResponse.class.getName(), extras, gson.fromJson(
                "{\"expenseGroups\":[{\"groupName\":\"Food\",\"groupNo\":3}],\"notificationTypes\":[],\"notifyVisible\":false}", ExpenseGroupResponse.class));
        intent.putExtras(extras);

        AddSpendingsActivity activity = Robolectric.buildActivity(AddSpendingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(String.valueOf(shown), shown instanceof PaymentDueFragment);
        PaymentDueFragment form = (PaymentDueFragment) shown;
        assertTrue(form.binding instanceof ExpenseFormBinding);
        ExpenseFormBinding binding = (ExpenseFormBinding) form.binding;

        binding.expenseNameInput.setText("Weekly shopping");
        form.onItemSelected(binding.startDateText, form.viewModel.groupItems.get(0));
        ShadowLooper.idleMainLooper();
        assertEquals("Weekly shopping", form.viewModel.expenseName.getValue());

        server.enqueue(new MockResponse().setBody(
                "{\"expenseName\":\"Weekly shopping\",\"maskedCardNo\":\"4000 **** 0002\",\"installmentCount\":3}"));
        binding.submitButton.performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertTrue(sent.getPath(), sent.getPath().endsWith("creditcard/transactions/createExpense.json"));
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("Weekly shopping") && body.contains("\"cardIndex\":2"));

        // The saved spending opens the confirmation (CardTransactionsFragment on fragment_add_spendings_confirm).
        for (int i = 0; i < 100 && !(shown instanceof CardTransactionsFragment); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        assertTrue(String.valueOf(shown), shown instanceof CardTransactionsFragment);
        TransactionDetailBinding8 confirm = (TransactionDetailBinding8) ((CardTransactionsFragment) shown).binding;
        assertEquals("Weekly shopping", confirm.subtitleText.getText().toString());
        assertEquals("4000 **** 0002", confirm.amountText.getText().toString());
        assertEquals("3", confirm.noteText.getText().toString());

        // Its button's reply shows an alert over it; closing the alert shows the confirmation again.
        server.enqueue(new MockResponse().setBody("{}"));
        confirm.button.performClick();
        for (int i = 0; i < 100 && !(shown instanceof AlertDialogFragment); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        ((ViewGroup) ((ViewGroup) shown.getView()).getChildAt(0)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(String.valueOf(shown), shown instanceof CardTransactionsFragment && shown.isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
