package masterpass2;

import java.io.Serializable;

/** Reply of MasterPassService.getCardUpdateConsent / updateConsentStatus; no caller reads a field of it. */
public final class CardStatusResponse implements Serializable {
}
