package app.telemetry;

import android.content.Context;
import android.util.Base64;

import app.creditcard.CallbackDispatcherInternals;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import wallet.platform.PaymentProvider;

/**
 * The first provider that is non-null and available becomes active. If none qualifies, an error is
 * logged and activeProvider stays null.
 */
public final class IntegrityChecker {
    public final PaymentProvider[] providers;
    public final Context context;
    public final RequestSigner storage;
    public final HttpRequestSender client;
    public PaymentProvider activeProvider = null;
    public IntegrityStatus status = IntegrityStatus.NOT_REQUESTED;

    public IntegrityChecker(PaymentProvider[] serviceProviderArr, Context context, RequestSigner randomStorageHolder, HttpRequestSender httpRequestManager) {
        this.providers = serviceProviderArr;
        this.context = context;
        this.storage = randomStorageHolder;
        this.client = httpRequestManager;
        PaymentProvider[] arrServiceProvider = this.providers;
        int length = arrServiceProvider.length;
        int i = 0;
        while (i < length) {
            PaymentProvider serviceProvider = arrServiceProvider[i];
            if (serviceProvider == null || !serviceProvider.isAvailable(context)) {
                i++;
            } else {
                this.activeProvider = serviceProvider;
                return;
            }
        }

        AppLogger.logError("#IAS03#", null);
    }

    public final void requestToken(String str, int i, boolean z) {
        // A new request starts only when forced, never requested, or after a failure. IN_PROGRESS
        // and SUCCESS block repeats.
        if (z || this.status == IntegrityStatus.NOT_REQUESTED || this.status == IntegrityStatus.FAIL) {
            this.status = IntegrityStatus.IN_PROGRESS;
            byte[] bArr = this.storage.sign(str).bytes;
            // Flag 0 is Base64.DEFAULT, whose output includes line breaks. Flag 9 below is
            // URL_SAFE | NO_PADDING.
            String encodeToStringNewline = Base64.encodeToString(bArr, 0);
            String str2 = "";
            try {
                // If the digest algorithm is unavailable, the hash stays unset and the provider
                // call still goes ahead.
                MessageDigest instance = MessageDigest.getInstance((String) AppConfig.digestAlgorithm.value());
                byte[] bArr2 = instance.digest(bArr);
                str2 = Base64.encodeToString(bArr2, 9);
            } catch (NoSuchAlgorithmException e) {
            }
            TokenCallback tokenCallback = new TokenCallback(this, str, encodeToStringNewline);
            CallbackDispatcherInternals paymentCallback = new CallbackDispatcherInternals(5, this);
            PaymentProvider serviceProvider = this.activeProvider;
            // With no provider, the failure is reported through the same error callback the
            // provider would use.
            if (serviceProvider == null) {
                paymentCallback.onError(new Exception("#IAS01#"));
            } else {
                serviceProvider.startPayment(this.context, str2, i, tokenCallback, paymentCallback);
            }
        }
    }
}
