package app.masterpass2;

import java.io.Serializable;

/**
 * Body of MasterPassService.updateConsentStatus / enrollInfo: the consent the user gives (false
 * withdraws it; CheckedChangeListener, CardFormFragment).
 */
public class MasterpassUpdateConsentRequestModel implements Serializable {
    private final boolean consent;

    public MasterpassUpdateConsentRequestModel(boolean consent) {
        this.consent = consent;
    }
}
