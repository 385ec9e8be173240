/*
 * Three account link states: linked, unlinked and verified.
 */
package io.codevo.wallet.pay.masterpass.general;

public enum MasterpassStatus {
  MASTERPASS_ACCOUNT_LINKED,
  MASTERPASS_ACCOUNT_UNLINKED,
  MASTERPASS_ACCOUNT_VERIFIED
}
