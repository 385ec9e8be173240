/*
 * Static wrappers over Android platform calls: reading EXIF data from a stream, marking a
 * call-screening response as rejected, attaching a failure handler to a future and invoking a
 * two-argument consumer.
 */
package app.platform3;

import android.media.ExifInterface;
import android.telecom.CallScreeningService;

import com.google.ar.sceneform.rendering.U_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public final class PlatformUtils {

    public static ExifInterface openExif(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static CallScreeningService.CallResponse.Builder rejectCall(
            CallScreeningService.CallResponse.Builder builder) {

        return builder.setRejectCall(true);
    }

    public static void handleError(
            CompletableFuture future,
            U_2 handler) {

        future.exceptionally(handler);
    }

    /**
     * The first argument passed to action is always the fixed value 1.
     */
    public static void acceptWithIndex(
            BiConsumer action,
            Object value) {

        action.accept(1, value);
    }
}
