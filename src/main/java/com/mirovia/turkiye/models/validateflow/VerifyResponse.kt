package com.mirovia.turkiye.models.validateflow

import java.io.Serializable

/**
 * Reply of the OTP verify call: the account token and the 3D Secure / iframe addresses the app
 * keeps for the next step (AbstractStructuredDecoder.applyVerifyResponse).
 */
class VerifyResponse(
    var token: String? = null,
    var url3d: String? = null,
    var url3dSuccess: String? = null,
    var url3dFail: String? = null,
    var urlIFrame: String? = null,
    var urlIFrameSuccess: String? = null,
    var urlIFrameFail: String? = null
) : Serializable
