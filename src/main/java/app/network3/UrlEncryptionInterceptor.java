/*
 * Hides the request path by encrypting it with AES and rebuilding the URL around the ciphertext.
 * The key is the Base64 value stored in the session's userName. A fresh 16-byte random IV is
 * generated per request and sent URL-encoded in the v query parameter, with the encrypted path
 * placed between baseUrl and serviceUrl. When no key is stored, the request keeps its URL.
 */
package app.network3;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.state.SessionManager;
import app.util.EmptyChecker;

public final class UrlEncryptionInterceptor implements Interceptor {

    /**
     * baseUrl and serviceUrl are stripped from the incoming URL and put back around the encrypted
     * path.
     */
    public final String baseUrl;
    public final String serviceUrl;
    public static final SecureRandom random = new SecureRandom();
    public final WeakReference<Context> contextRef;

    public UrlEncryptionInterceptor(Context context, String serviceUrl) {
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.baseUrl = "https://api.wallet.example/mwr/";
        this.serviceUrl = serviceUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Context context = contextRef.get();
        // A collected context throws rather than skipping encryption, so the interceptor has to be
        // rebuilt with a live context.
        if (context == null) {
            throw new RuntimeException("Context gone. UrlEncryptionInterceptor should be recreated");
        }
        final Request.Builder builder = chain.request().newBuilder();

        final String keyString = SessionManager.getInstance(context).userName;
        if (EmptyChecker.isNotEmpty(keyString)) {
            // The same random bytes serve as the CBC IV and, Base64-encoded, as the v parameter,
            // so the same path yields a different URL on each request.
            byte[] sharedSecret = UrlEncryptionInterceptor.random.generateSeed(16);
            String encodedRequestString = Base64.encodeToString(sharedSecret, Base64.NO_WRAP);
            try {
                encodedRequestString = URLEncoder.encode(encodedRequestString, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // SKIP
            }
            final String requestUrl = chain.request().url().toString();
            // Both strings are removed wherever they occur, leaving the rest of the path and any
            // query to encrypt. For example, baseUrl + users/1 + serviceUrl becomes users/1.
            final String url = requestUrl.replace(baseUrl, "").replace(serviceUrl, "");
            final String encryptedUrl = keyString != null ? AESEncrypt(sharedSecret, keyString, url) : url;
            // A failed encryption aborts the request rather than sending the plain path.
            if (encryptedUrl == null) {
                throw new IOException("Unable to encrypt request URL");
            }
            final HttpUrl httpUrl = HttpUrl
                .parse(baseUrl + encryptedUrl + serviceUrl + "?v=" + encodedRequestString);
            // If the rebuilt string does not parse, the original URL is kept.
            if (httpUrl != null) {
                builder.url(httpUrl);
            }
        }

        final Request rebuiltRequest = builder.build();
        rebuiltRequest.url().toString();
        return chain.proceed(rebuiltRequest);
    }

    /**
     * Encrypts the input's bytes with AES in CBC mode with PKCS5 padding, using the Base64-decoded
     * stringKey as the key and key as the IV, and returns the ciphertext as Base64 without line
     * wraps. Any listed crypto failure, such as a decoded key of invalid length, makes it return
     * null.
     */
    private String AESEncrypt(final byte[] key, final String stringKey,
        final String inputString) {
        byte[] encValue = inputString.getBytes();
        byte[] encryptedByteValue = null;
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                Base64.decode(stringKey.getBytes("UTF-8"), Base64.DEFAULT),
                "AES");
            final IvParameterSpec iv = new IvParameterSpec(key);
            final Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            encryptedByteValue = aesCipher.doFinal(encValue);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        if (encryptedByteValue != null) {
            return Base64.encodeToString(encryptedByteValue, Base64.NO_WRAP);
        } else {
            return null;
        }
    }

}
