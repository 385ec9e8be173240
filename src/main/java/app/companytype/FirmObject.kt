/*
 * Holds one firm's identity, location, tax, contact and payment card fields as a single value
 * carried in the firm screen state.
 */
package app.companytype

/**
 * Every property is nullable with a default, so FirmObject() is valid. Both selection indexes
 * start at 0 and the rest start at null.
 */
data class FirmObject(
    var firmTitle: String? = null,
    var taxNumber: String? = null,
    var identityNumber: String? = null,
    var cityName: String? = null,
    var cityCode: Int? = null,
    var countyName: String? = null,
    var address: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val paymentMethodCardName: String? = null,
    val selectedCardIndex: Int? = null,
    val selectedPhoneIndex: Int? = 0,
    val selectedMailIndex: Int? = 0,
    var taxOfficeCode: String? = null,
    val paymentMethodCardNo: String? = null,
    val expireDate: String? = null,
    val cardHolderName: String? = null,
    var firmType: String? = null,
    var isCustomerFirmDefined: Boolean? = null,
    var taxAdministrationName: String? = null,
    val taxOfficeName: String? = null,
    var is205: Boolean? = null,
    var identityType: String? = null,
    val ecommerceAuthorization: Boolean? = null
)
