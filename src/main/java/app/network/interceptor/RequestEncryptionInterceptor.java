package app.network.interceptor;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import app.network3.ContextInterceptor;
import app.network3.UrlEncryptionInterceptor;
import app.state.SessionManager;
import app.util.EmptyChecker;

/**
 * Replaces the request body with its AES encryption when a session key is present, the body
 * counterpart of UrlEncryptionInterceptor: the same key, and a new 16-byte IV sent in the "v" query
 * parameter. Without a key or without a body, the request passes through unchanged.
 */
public final class RequestEncryptionInterceptor extends ContextInterceptor {

    public RequestEncryptionInterceptor(Context context) {
        super(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Context context = getContext();
        if (context == null) {
            throw new RuntimeException("Context gone. RequestEncryptionInterceptor should be recreated");
        }
        final Request request = chain.request();
        final RequestBody body = request.body();
        final String keyString = SessionManager.getInstance(context).userName;
        if (body == null || !EmptyChecker.isNotEmpty(keyString)) {
            return chain.proceed(request);
        }

        final Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // A new 16-byte value is made for each request, as UrlEncryptionInterceptor does.
        final byte[] sharedSecret = UrlEncryptionInterceptor.random.generateSeed(16);
        final String encryptedBody = AESEncrypt(sharedSecret, keyString, buffer.readByteArray());
        // If a crypto step fails, the request is sent as it was.
        if (encryptedBody == null) {
            return chain.proceed(request);
        }
        final HttpUrl httpUrl = request.url().newBuilder()
            .addQueryParameter("v", Base64.encodeToString(sharedSecret, Base64.NO_WRAP))
            .build();
        final Request rebuiltRequest = request.newBuilder()
            .url(httpUrl)
            .method(request.method(), RequestBody.create(body.contentType(), encryptedBody))
            .build();
        return chain.proceed(rebuiltRequest);
    }

    /**
     * key is the 16-byte IV, and stringKey is the Base64-encoded AES key. Returns the ciphertext
     * as Base64 without line breaks, or null if any crypto step throws.
     */
    private String AESEncrypt(final byte[] key, final String stringKey, final byte[] encValue) {
        byte[] encryptedByteValue = null;
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                Base64.decode(stringKey.getBytes("UTF-8"), Base64.DEFAULT),
                "AES");
            final IvParameterSpec iv = new IvParameterSpec(key);
            final Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            encryptedByteValue = aesCipher.doFinal(encValue);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (encryptedByteValue != null) {
            return Base64.encodeToString(encryptedByteValue, Base64.NO_WRAP);
        } else {
            return null;
        }
    }

}
