/*
 * Dashboard registration and UI flags plus a nested vehicle list, all publicly settable.
 */
package io.codevo.wallet.pay.utts.models.response

import com.google.gson.annotations.SerializedName

class DashboardResponseModel {
    var cardRegistered: Boolean = false
    var firmRegistered: Boolean = false
    var paymentUiEnabled: Boolean = false
    var firmDefinitionUiEnabled: Boolean = false

    /**
     * Gson maps the JSON key "205" onto this nullable flag.
     */
    @SerializedName(value = "205")
    var is205: Boolean? = null
    var vehicleList: VehicleListResponseModel? = null
}
