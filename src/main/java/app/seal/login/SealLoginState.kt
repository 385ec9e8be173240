/*
 * A mutable holder for login-session data: the login token, enc, the Seal fingerprint, public key
 * and device token, v3 flow values, push, phone and security info, and a reference code. Each
 * setter overwrites one field with no checks. The device model label and name are fixed when the
 * object is created. The onePin, sealAuthorizationFailed and corporateQRLogin flags start from set
 * defaults; all other fields start null.
 */
package app.seal.login

import android.os.Build
import io.codevo.wallet.model.login.model.ApplicationDeviceInfo
import io.codevo.wallet.model.login.model.ClientSecurityInfo
import io.codevo.wallet.model.login.model.PushDeviceInfo

class SealLoginState {
    private var loginToken: String? = null
    private var enc: String? = null
    private var sealFingerprint: String? = null
    private var sealPublicKey: String? = null
    private var sealDeviceToken: String? = null
    private var sealV3Fingerprint: String? = null
    private var sealV3FlowId: String? = null
    private var sealV3Guid: String? = null
    private val sealDeviceModel: String = "Android"
    private val sealDeviceName: String = Build.MODEL
    private var pushTokenInfo: PushDeviceInfo? = null
    private var userPhoneInfo: ApplicationDeviceInfo? = null
    private var trusteerInfo: ClientSecurityInfo? = null
    private var referenceCode: String? = null
    /**
     * Nullable flags, so they can be unknown (null) as well as true or false.
     */
    private var firstLoginSinceUpdate: Boolean? = null
    private var firstLoginSinceInstallation: Boolean? = null
    /**
     * Starts true, and resetOnePin brings it back to true.
     */
    private var onePin: Boolean = true
    private var sealAuthorizationFailed: Boolean = false
    private var corporateQRLogin: Boolean = false

    fun setEnc(info: String?) {
        this.enc = info
    }

    fun setLoginToken(loginToken: String?) {
        this.loginToken = loginToken
    }

    /**
     * Only resets to true; no setter shown here turns onePin off.
     */
    fun resetOnePin() {
        this.onePin = true
    }

    fun setPushTokenInfo(pushTokenInfo: PushDeviceInfo?) {
        this.pushTokenInfo = pushTokenInfo
    }

    fun setReferenceCode(referenceCode: String?) {
        this.referenceCode = referenceCode
    }

    /**
     * Overwrites the flag directly, so a later successful attempt must pass false to clear it.
     */
    fun setSealAuthorizationFailed(sealAuthorizationFailed: Boolean) {
        this.sealAuthorizationFailed = sealAuthorizationFailed
    }

    fun setSealDeviceToken(sealDeviceToken: String?) {
        this.sealDeviceToken = sealDeviceToken
    }

    fun setSealFingerprint(sealFingerprint: String?) {
        this.sealFingerprint = sealFingerprint
    }

    fun setSealPublicKey(sealPublicKey: String?) {
        this.sealPublicKey = sealPublicKey
    }

    /**
     * This writes sealV3Fingerprint, not sealFingerprint, whatever the parameter is called.
     */
    fun setSealV3Fingerprint(sealFingerprint: String?) {
        this.sealV3Fingerprint = sealFingerprint
    }

    fun setSealV3FlowId(sealV3FlowId: String?) {
        this.sealV3FlowId = sealV3FlowId
    }

    fun setSealV3Guid(sealV3Guid: String?) {
        this.sealV3Guid = sealV3Guid
    }

    fun setTrusteerInfo(trusteerInfo: ClientSecurityInfo?) {
        this.trusteerInfo = trusteerInfo
    }

    fun setUserPhoneInfo(userPhoneInfo: ApplicationDeviceInfo?) {
        this.userPhoneInfo = userPhoneInfo
    }
}
