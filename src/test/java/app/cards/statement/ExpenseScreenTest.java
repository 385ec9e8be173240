package app.cards.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import adapter3.TransactionsAdapter;
import app.databinding.ArticleBinding;
import cardinfo.CardInfo;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.cardmenu.activity.CardMenuActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import model4.LoadState;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The card menu's all-expenses list: it asks the periods, then the first page of expenses, and lists them by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpenseScreenTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/listAllExpenses.json")) {
                    return new MockResponse().setBody("{\"hasNext\":false,\"allExpenses\":[{\"date\":20240105,\"dateText\":\"5 Ocak\","
                            + "\"title\":\"Gida\",\"transactionDescription\":\"MARKET 42\",\"amount\":12.5}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theMenusAllExpensesItemListsTheFirstPage() throws Exception {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"M\",\"cardIndex\":1,\"mainCreditCard\":{}}", CardInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card));
        CardMenuActivity activity = Robolectric.buildActivity(CardMenuActivity.class, intent).setup().get();
        activity.findViewById(R.id.menu_item10).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(String.valueOf(shown), shown instanceof ExpenseScreen);
        ExpenseScreen screen = (ExpenseScreen) shown;
        for (int i = 0; i < 100 && screen.adapter.state != LoadState.READY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/mwr/expenses/wallet/searchExpenses.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("/mwr/expenses/wallet/listAllExpenses.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Row 0 is the day's header, row 1 its expense (TransactionItemBinding3).
        ArticleBinding row = ((TransactionsAdapter.RowHolder) screen.binding.cardList.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("MARKET 42", row.nameText.getText().toString());
    }
}
