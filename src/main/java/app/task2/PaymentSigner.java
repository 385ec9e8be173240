/*
 * Contract for a named signer that reports whether it is available and enabled, and signs
 * encrypted bytes into a String.
 */
package app.task2;

import android.content.Context;

public interface PaymentSigner {

    boolean isAvailable(Context context);

    boolean isEnabled(Context context);

    String getProviderName();

    String sign(Context context, AttestationLogger logger, byte[] encryptedData);
}
