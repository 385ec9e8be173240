/*
 * Stores and reads the default card ID and default SDK name as strings in the private
 * selrivo_prefs shared preferences; the getters return null when nothing was stored. Also offers
 * two parsing helpers: hex decoding that turns invalid input into null, and host extraction from a
 * URL or a bare hostname.
 */
package selrivo.wallet;

import android.content.Context;

import app.codec.ByteHexCodec;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Utility for managing default card ID preference.
 */
public final class SelriVoPrefsUtil {

    public static void setDefaultCardId(final Context context, final String cardId) {

        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // a following getDefaultCardId in the same process sees the new value. Passing null
        // removes the key.
        context.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                .edit().putString("default_card_id", cardId).apply();
    }

    public static String getDefaultCardId(final Context context) {

        return context.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                .getString("default_card_id", null);
    }

    public static void setDefaultSdk(final Context context, final String sdkName) {

        context.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                .edit().putString("default_sdk", sdkName).apply();
    }

    public static String getDefaultSdk(final Context context) {

        return context.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE)
                .getString("default_sdk", null);
    }

    /**
     * Returns null when decoding fails. A null input throws NullPointerException.
     */
    public static byte[] decodeHex(String hex) {
        try {
            // Only IllegalArgumentException is mapped to null; any other exception from the codec
            // propagates.
            return ByteHexCodec.decodeHex(hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String extractHost(String hostname) {
        if (!hostname.startsWith("http://") && !hostname.startsWith("https://")) {
            hostname = "http://" + hostname;
        }
        String host = null;
        try {
            URI uri = new URI(hostname);
            // getHost can itself return null when the authority is not a valid server host, so
            // null covers both cases.
            host = uri.getHost();
        } catch (URISyntaxException e) {
            return null;
        }
        return host;
    }
}
