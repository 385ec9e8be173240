/*
 * Fetches a notification image over HTTP through the common service and decodes the response body
 * into a Bitmap. The request runs synchronously on the calling thread. Each failure logs and
 * returns null instead of throwing: an empty URL, a non-2xx status, an IOException, a missing
 * body, a null bitmap or an exception while decoding.
 */
package com.valranix.appconnect.sdk.notifications;

import okhttp3.ResponseBody;

import android.graphics.Bitmap;

import retrofit2.Response;

import com.valranix.appconnect.sdk.network.AppConnectCommonService;
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory;
import com.valranix.appconnect.sdk.util.BitmapFactory;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;

final class NotificationImageDownloader
        implements NotificationImageLoader {
    private final AppConnectCommonService commonService;
    private final BitmapFactory bitmapFactory;
    private final Logger logger;

    /**
     * Takes the concrete AppConnectBitmapFactory but stores it as the BitmapFactory interface,
     * which is all decoding needs.
     */
    public NotificationImageDownloader(
            final AppConnectCommonService commonService,
            final AppConnectBitmapFactory bitmapFactory,
            final Logger logger
    ) {
        this.commonService = commonService;
        this.bitmapFactory = bitmapFactory;
        this.logger = logger;
    }

    public final Bitmap downloadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            logger.error("Notification image url is null or empty, cannot download notification image");

            return null;
        }

        logger.debug("Downloading notification image from:", url);
        Response<ResponseBody> retrofitResponse;

        try {
            // execute() blocks until the response arrives or the call fails.
            retrofitResponse = commonService.retrieveImageData(url)
                    .execute();

            if (!retrofitResponse.isSuccessful()) {
                logger.error("Unable to retrieve notification image, received status code", retrofitResponse.code());

                // Clearing the response sends a non-2xx status into the same null-return branch as
                // an IOException.
                retrofitResponse = null;
            }
        } catch (IOException e) {
            logger.error("Unable to retrieve notification image", e);

            retrofitResponse = null;
        }

        if (retrofitResponse != null) {
            logger.debug("Successfully downloaded notification image");
        }

        if (retrofitResponse == null) {
            logger.error("Unable to download notification image from:", url);

            return null;
        }

        Bitmap bitmap = null;

        // try-with-resources closes the body and its stream once decoding ends, whether it
        // succeeds or throws.
        try (final ResponseBody body = retrofitResponse.body()) {
            if (body == null) {
                logger.error("Unable to load notification image, received null response body");
            } else {
                bitmap = bitmapFactory.decodeStream(body.byteStream());
                if (bitmap == null) {
                    logger.error("Unable to load notification image, received null bitmap");
                } else {
                    logger.debug("Successfully extracted bitmap from response for the notification image");
                }
            }
        } catch (final Exception e) {
            logger.error("Unable to extract bitmap from response for notification image", e);
            // This also catches an exception from closing the body after a bitmap decoded, and
            // that bitmap is then discarded.
            bitmap = null;
        }

        if (bitmap == null) {
            logger.error("Unable to extract bitmap from response for notification image");

            return null;
        } else {
            logger.debug("Successfully downloaded notification image and extracted bitmap", url);
        }

        return bitmap;
    }
}
