/*
 * Bundles the vehicle list with firm-level limit info and a search bar visibility flag, all
 * read-only outside.
 */
package io.codevo.wallet.pay.utts.models.response

/**
 * Vehicle list response model
 */
class VehicleListResponseModel {
    var vehicleList: List<VehicleDetailResponseModel>? = null
        private set
    var firmInfo: VehicleFirmInfoResponse? = null
        private set
    var isVehicleSearchBarVisible: Boolean = false
        private set
}
