package notification

import java.math.BigDecimal

/**
 * The points a payer chose to use: whether points are used, the world point amount and the brand
 * point amount. Two summaries with the same values are equal, so an unchanged choice is not sent
 * again.
 */
data class PaymentSummary(
    @JvmField val usePoints: Boolean,
    @JvmField val pointAmount: BigDecimal?,
    @JvmField val remainingAmount: BigDecimal?
) {
    /** The point type sent with a payment; the point selection holds none, so it stays null. */
    @JvmField var pointType: String? = null

    /** Both amounts together; a missing amount counts as zero. */
    fun getUsedAmount(): BigDecimal =
        (pointAmount ?: BigDecimal.ZERO).add(remainingAmount ?: BigDecimal.ZERO)
}
