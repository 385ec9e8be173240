/*
 * Holds a challenge response, a list of data groups and a CA response.
 */
package nfc.passport

data class AuthRequestModel(
    var challengeResponse: String? = null,
    val dataGroupList: ArrayList<Any?> = ArrayList(),
    val caResponse: String? = null,
)
