package plateinfo

import io.codevo.wallet.pay.utts.models.response.VehicleDetailResponseModel
import java.math.BigDecimal

/**
 * One vehicle of the firm as the UTTS plate screens show it: plate, driver, fuel type, its one-time
 * (amount) and monthly (limit) purchase limits, what is left of the month (balance) and whether
 * payment is active.
 */
data class PlateInfoUiModel(
    val vehicleId: Long?,
    val plateNumber: String,
    val name: String?,
    val surname: String?,
    val phoneNumber: String,
    val fuelType: Int,
    val amount: BigDecimal,
    val balance: BigDecimal,
    val limit: BigDecimal,
    val isActive: Boolean
) {
    companion object {
        fun from(vehicle: VehicleDetailResponseModel) = PlateInfoUiModel(
            vehicleId = vehicle.vehicleId,
            plateNumber = vehicle.plateNo ?: "",
            name = vehicle.firstName,
            surname = vehicle.lastName,
            phoneNumber = vehicle.phoneNumber ?: "",
            fuelType = vehicle.fuelType,
            amount = vehicle.oneTimeLimit ?: BigDecimal.ZERO,
            balance = vehicle.remainingMonthlyLimit ?: BigDecimal.ZERO,
            limit = vehicle.monthlyLimit ?: BigDecimal.ZERO,
            isActive = vehicle.paymentActive
        )
    }
}
