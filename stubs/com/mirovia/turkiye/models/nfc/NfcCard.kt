/*
 * Stand-in for the card read of the Masterpass payment SDK's NFC reader (not served by any registry): whether
 * the read succeeded, the card number and the expiry it gave.
 */
package com.mirovia.turkiye.models.nfc

class NfcCard(val isRead: Boolean, val cardNo: String, val cardExpire: String)
