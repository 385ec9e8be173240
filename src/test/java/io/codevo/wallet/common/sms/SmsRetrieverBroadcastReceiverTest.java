package io.codevo.wallet.common.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import app.sms.SmsEventHandler;
import app.sms.SmsRetrievalEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login OTP arrives by the SMS retriever broadcast; the OTP screens take only fresh messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsRetrieverBroadcastReceiverTest {

    private final List<Intent> handled = new ArrayList<>();

    private final SmsEventHandler<SmsRetrievalEvent> handler = new SmsEventHandler<SmsRetrievalEvent>() {
        @Override
        public void handleEvent(SmsRetrievalEvent event) {
            handled.add(event.intent);
        }
    };

    @Test
    public void retrievedSmsReachesTheOtpObserver() {
        Application app = RuntimeEnvironment.getApplication();
        SmsRetrieverBroadcastReceiver.messageLiveData.observeForever(handler);
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Sifreniz 123456");
        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, handled.size());
        assertEquals("Sifreniz 123456",
                handled.get(0).getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
        SmsRetrieverBroadcastReceiver.messageLiveData.removeObserver(handler);
    }

    @Test
    public void staleOrEmptyEventsAreDropped() {
        handler.onChanged(null);
        handler.onChanged(new SmsRetrievalEvent(SystemClock.uptimeMillis() - 5_000, new Intent()));
        assertTrue(handled.isEmpty());
        handler.onChanged(new SmsRetrievalEvent(SystemClock.uptimeMillis() - 4_999, new Intent()));
        assertEquals(1, handled.size());
    }
}
