/*
 * Describes a device for registration with its push token; every field defaults to null.
 */
package io.codevo.wallet.model.home.request

data class AddDeviceRequest(

    var pushToken               : String? = null,
    var brand                   : String? = null,
    var modelName               : String? = null,
    var pushNotificationProvider: String? = null

)
