package app.state;

import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * App-wide helpers: the theme colour the views read, the AES text codec of the game and card
 * replies, byte helpers of the payment SDK, and the process-wide flags of the login screens.
 */
public final class AppUtils {

    /**
     * The key of the fan-game requests: the one the game screens use for their own replies
     * (RenneFenViewModel decrypts the session's encrypted data with it).
     */
    static final String GAME_KEY = "CHANGE_ME_KEY_16";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Set while a login screen runs; a second one finishes at once (read under the class lock). */
    public static boolean enabled;

    /** Set once the home screen has checked whether to show the login banner. */
    public static boolean loginPromptShown;

    /** Set when the campaign map route has run. */
    public static boolean initialized;

    private AppUtils() {
    }

    /**
     * The colour that the context's theme gives the attribute (a colour value, or a colour
     * resource it refers to); 0 when the theme does not define it.
     */
    public static int resolveThemeColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0 && value.type < TypedValue.TYPE_FIRST_COLOR_INT) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }

    /**
     * AES with the game key (its UTF-8 bytes); the result is Base64 without line breaks. Null
     * text, or a failing cipher, gives null.
     */
    public static String encryptAes(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(GAME_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * The inverse of encryptAes for Base64 text under the given key (its UTF-8 bytes: 16, 24 or 32
     * of them). Null text, text that is not Base64, a key of another length or a wrong key give
     * null.
     */
    public static String decryptAes(String base64Text, String key) {
        if (base64Text == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(base64Text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A copy of the array, so the holder's bytes cannot be changed from outside; null stays null. */
    public static byte[] copyBytes(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static synchronized void setEnabled(boolean value) {
        enabled = value;
    }

    /** Whether a login screen is already running (so no other one is started). */
    public static synchronized boolean isNavEnabled() {
        return enabled;
    }

    public static synchronized void markLoginPromptShown() {
        loginPromptShown = true;
    }

    public static synchronized void markInitialized() {
        initialized = true;
    }
}
