/*
 * Shared values that MasterPassManager reads on every call; assign each lateinit field before any
 * operation.
 */
package io.codevo.wallet.pay.masterpass.general

object MasterPassRequireValue {
    lateinit var token: String
    lateinit var merchantId:String
    lateinit var phoneNumber:String
    lateinit var cifNo:String
    @JvmField
    var isFromLinkAccountFragment = false
    var isNewAccount = false
    @JvmField
    var activateStatus = false
}
