/*
 * Four eligibility check results: NO_HCE, NFC not enabled, an unknown error, or OK.
 */
package io.codevo.selrivo.model;

public enum SelriVoEligibilityCheckResult {
    NO_HCE, NFC_IS_NOT_ENABLED, UNKNOWN_ERROR, OK
}
