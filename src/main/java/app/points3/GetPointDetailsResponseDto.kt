/*
 * Holds point details as four nullable fields that start as null and whose setters are private, so
 * outside code can only read them. equals, hashCode and toString all work over those same four
 * fields, which keeps equal objects hashing alike.
 */
package app.points3

import app.pay.cards.CommissionInfo

class GetPointDetailsResponseDto(){

    var pointSelectionActive: Boolean? = null
        private set
    var multiSale: Boolean? = null
        private set
    var brandPoint: CommissionInfo? = null
        private set
    var worldPoint: CommissionInfo? = null
        private set

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also smart-casts other, so the field comparisons below can read its
        // properties; == on each field is null-safe.
        if (other !is GetPointDetailsResponseDto) return false

        if (pointSelectionActive != other.pointSelectionActive) return false
        if (multiSale != other.multiSale) return false
        if (brandPoint != other.brandPoint) return false
        return if (worldPoint != other.worldPoint) false else true
    }

    override fun hashCode(): Int {
        // The nullable hashCode() gives 0 for null, so an instance with all four fields null
        // hashes to 0; each later field is added after multiplying by 31.
        var result = pointSelectionActive.hashCode()
        result = 31 * result + multiSale.hashCode()
        result = 31 * result + brandPoint.hashCode()
        result = 31 * result + worldPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetPointDetailsResponseDTO(pointSelectionActive=$pointSelectionActive, multiSale=$multiSale, brandPoint=$brandPoint, worldPoint=$worldPoint)"
    }
}
