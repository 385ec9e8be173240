/*
 * Groups the NFC and EMV inputs, such as tokens, MRZ data and transport key; every field is
 * nullable.
 */
package io.codevo.sealmfa

import passport.MrzInfo

data class NfcHolderParams(
    val nfcServerToken: String?,
    val mrzInfo: MrzInfo?,
    val transportKey: String?,
    val transportKeyId: String?,
    val emvChallenge: ByteArray?,
    val nfcOptional: Boolean?,
    val emvOptional: Boolean?,
)
