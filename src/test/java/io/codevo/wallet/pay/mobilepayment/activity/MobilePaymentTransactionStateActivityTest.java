package io.codevo.wallet.pay.mobilepayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.codevo.wallet.R;

import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The result screen of a contactless payment: filled from the bank's transaction push, or an error on a declined one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobilePaymentTransactionStateActivityTest {

    private static final String PUSH = "{\"operation\":\"TXN\",\"data\":{\"TxnRespCode\":\"%s\",\"TxnStatus\":\"A\","
            + "\"MerchantName\":\"MIGROS\",\"TxnAmount\":\"125,50\",\"TxnCurrency\":\"TL\",\"TxnInstallmentCount\":\"3\","
            + "\"TxnPointInfo\":\"0\",\"MaskedPan\":\"5400011234561234\"}}";

    @Test
    public void approvedPushInTheLaunchIntentShowsTheMerchantAmountAndInstallments() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MobilePaymentTransactionStateActivity.class)
                .putExtra("hcePushDataJson", String.format(PUSH, "00"));
        MobilePaymentTransactionStateActivity activity =
                Robolectric.buildActivity(MobilePaymentTransactionStateActivity.class, intent).setup().get();

        assertEquals(app.getString(R.string.wallet_transaction_completed), activity.viewModel.title.getValue());
        assertEquals("MIGROS", activity.viewModel.dateText.getValue());
        assertEquals(new BigDecimal("125.50"), activity.viewModel.amount.getValue());
        assertEquals("3", activity.viewModel.memoText.getValue());
        assertEquals(Boolean.TRUE, activity.viewModel.memoVisible.getValue());
        assertEquals(Boolean.FALSE, activity.viewModel.feeVisible.getValue());
        assertEquals(Boolean.TRUE, activity.viewModel.detailsVisible.getValue());
        assertFalse(MobilePaymentTransactionStateActivity.isDestroyed);
    }

    @Test
    public void declinedLivePushShowsTheErrorThenClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        MobilePaymentTransactionStateActivity activity =
                Robolectric.buildActivity(MobilePaymentTransactionStateActivity.class,
                        new Intent(app, MobilePaymentTransactionStateActivity.class)).setup().get();
        // Waiting for the result: nothing shown yet.
        assertEquals(Boolean.FALSE, activity.viewModel.detailsVisible.getValue());

        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("com.ykb.android.PAYMENT").putExtra("hcePushDataJson", String.format(PUSH, "51")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.wallet_transaction_info_top), activity.viewModel.title.getValue());
        assertEquals(Boolean.FALSE, activity.viewModel.detailsVisible.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReversedPaymentPushNotifiesWithItsAmountAndMerchant() {
        Application app = RuntimeEnvironment.getApplication();
        HCEUtils.handlePushData(app, "{\"operation\":\"transaction\",\"data\":{\"TxnRespCode\":\"00\",\"TxnStatus\":\"R\","
                + "\"MerchantName\":\"  MIGROS \\n JET \",\"TxnAmount\":\"125,50\",\"TxnCurrency\":\"TL\"}}");
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        String text = shadowOf(shown.get(0)).getContentText().toString();
        assertTrue(text, text.contains("125,50") && text.contains("TL") && text.contains("MIGROS JET"));
    }
}
