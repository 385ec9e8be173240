package app.wallet.navigation;

/**
 * Keys of the attributes sent with SECURITY_ERROR, octopus anomaly and pop-up events; callers send
 * each key as its name().
 */
public enum AnomalyAttribute {
    SECURITY_ERROR_ACTION,
    OCTOPUS_ANOMALY_ACTION,
    VIEW_LABEL,
    LABEL,
    TYPE
}
