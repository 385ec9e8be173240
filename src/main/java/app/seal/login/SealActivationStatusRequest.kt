/*
 * A request body asking for the activation status of a device. It holds two tokens from the
 * caller, plus a fingerprint, a fixed model label and the device model name that it gathers
 * itself. Equality and hashing cover all five fields.
 */
package app.seal.login

import android.os.Build
import io.codevo.sealmfa.CipherOps
import model4.BaseRequest

class SealActivationStatusRequest(private val activationToken: String?, private val deviceToken: String?) : BaseRequest() {
    /**
     * Read once when the request is built, so later fingerprint changes do not reach an existing
     * request.
     */
    private val fingerPrints: String? = CipherOps.getInstance().fingerprint
    private val deviceModel: String = "Android"
    private val deviceName: String? = Build.MODEL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SealActivationStatusRequest) return false

        if (activationToken != other.activationToken) return false
        if (deviceToken != other.deviceToken) return false
        if (fingerPrints != other.fingerPrints) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceName != other.deviceName) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies by 31 before adding, so two tokens swapped
        // give different hashes.
        var result = activationToken?.hashCode() ?: 0
        result = 31 * result + (deviceToken?.hashCode() ?: 0)
        result = 31 * result + (fingerPrints?.hashCode() ?: 0)
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SealGetActivationStatusRequestDTO(activationToken=$activationToken, deviceToken=$deviceToken, fingerPrints=$fingerPrints, deviceModel=$deviceModel, deviceName=$deviceName)"
    }
}
