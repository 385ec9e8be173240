package types;

/**
 * Why a transaction cannot go ahead without the user's consent or a further verification step.
 */
public enum ConsentReason {
    CONTEXT_NOT_MATCHING,
    CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM,
    CREDENTIALS_NOT_AVAILABLE,
    INSUFFICIENT_CD_CVM,
    INSUFFICIENT_POI_AUTHENTICATION,
    MISSING_CD_CVM,
    MISSING_CONSENT,
    TRANSACTION_CONDITIONS_NOT_ALLOWED,
    UNSUPPORTED_TRANSIT
}
