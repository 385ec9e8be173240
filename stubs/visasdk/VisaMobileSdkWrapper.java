/*
 * Stand-in for the cloud (Visa) card-payment SDK's wrapper (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The Visa engine is not in this build: it holds no key data, and mobile keys cannot be registered.
 */
package visasdk;

import java.security.GeneralSecurityException;

import visakeys.VisaKeyData;

public class VisaMobileSdkWrapper {

    public VisaKeyData keyData;

    public void registerMobileKeys(Object keys, String certRequestId) throws GeneralSecurityException {
        throw new GeneralSecurityException("The Visa card SDK is not available");
    }
}
