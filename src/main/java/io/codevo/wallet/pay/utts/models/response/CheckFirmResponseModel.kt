/*
 * Two registration flags, both false until set, with a base class that subclasses can extend.
 */
package io.codevo.wallet.pay.utts.models.response

open class CheckFirmResponseModel {
    var cardRegistered: Boolean = false
        private set
    var firmRegistered: Boolean = false
        private set
}
