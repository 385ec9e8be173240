/*
 * Unchecked card exception with no message, for a profile that contactless payments cannot use.
 */
package com.sylatix.mpsdk.exceptions;

public class ContactlessIncompatibleProfile extends McbpCardException {
}
