package app.platform3;

import android.icu.util.TimeZone;

import com.google.ar.sceneform.rendering.B_2;

import io.codevo.wallet.arlocation.models.YAxisConsumer;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void thenAcceptRender(
            CompletableFuture future,
            B_2 action) {

        future.thenAccept(action);
    }

    public static void thenAcceptLocation(
            CompletableFuture future,
            YAxisConsumer action) {

        future.thenAccept(action);
    }
}
