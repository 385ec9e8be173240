package checkout;

import java.io.Serializable;

/**
 * Reply of CreditCardOperationsApi.getContactlessAgreement; no caller reads a field of it.
 */
public class ContactlessAgreement implements Serializable {
}
