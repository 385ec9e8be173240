/*
 * Holds one nullable response string that code outside the class can read but not assign.
 */
package io.codevo.wallet.pay.utts.models.response

class BaseFirmResponse {
    var response: String? = null
        private set
}
