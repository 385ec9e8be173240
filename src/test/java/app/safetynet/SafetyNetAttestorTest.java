package app.safetynet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The device attestation that the card application trace screen starts: every outcome (timeout,
 * failure, cancel) ends in one completion call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyNetAttestorTest {

    @Test
    public void aNullNonceStartsNoAttestation() {
        AtomicInteger completions = new AtomicInteger();
        SafetyNetAttestor attestor = new SafetyNetAttestor();
        attestor.requestAttestation(RuntimeEnvironment.getApplication(), null, 1000L, completions::incrementAndGet);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(0, completions.get());
    }

    @Test
    public void theTimeoutReportsOnceAndLateCallbacksDoNothing() {
        AtomicInteger completions = new AtomicInteger();
        SafetyNetAttestor attestor = new SafetyNetAttestor();
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.postDelayed(new SafetyNetTimeoutTask(attestor, completions::incrementAndGet), 5000L);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(1, completions.get());
        assertTrue(attestor.isCompleted());
        new SafetyNetSuccessCallback(attestor, handler, completions::incrementAndGet).onSuccess(null);
        new SafetyNetCancelCallback(attestor, handler, (CompletionListener) completions::incrementAndGet).onCanceled();
        assertEquals(1, completions.get());
    }

    @Test
    public void aFailureCancelsThePendingTimeoutAndCompletes() {
        AtomicInteger completions = new AtomicInteger();
        SafetyNetAttestor attestor = new SafetyNetAttestor();
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.postDelayed(new SafetyNetTimeoutTask(attestor, completions::incrementAndGet), 5000L);
        new SafetyNetFailureCallback(attestor, handler, (CompletionListener) completions::incrementAndGet)
                .onFailure(new ApiException(new Status(7)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(1, completions.get());
    }
}
