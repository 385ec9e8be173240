/*
 * Static helpers that return a UTC ICU time zone and attach consumer callbacks to a
 * CompletableFuture.
 */
package app.platform3;

import android.icu.util.TimeZone;

import io.codevo.wallet.arlocation.fragments.SummaryRenderableConsumer;
import io.codevo.wallet.arlocation.models.YAxisConsumer;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * The future created by thenAccept is dropped, so callers cannot chain on the action or see
     * exceptions it throws.
     */
    public static void thenAcceptRender(
            CompletableFuture future,
            SummaryRenderableConsumer action) {

        future.thenAccept(action);
    }

    public static void thenAcceptLocation(
            CompletableFuture future,
            YAxisConsumer action) {

        future.thenAccept(action);
    }
}
