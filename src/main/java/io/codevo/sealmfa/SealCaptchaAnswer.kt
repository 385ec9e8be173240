/*
 * Serializable pair of a captcha answer and an optional challenge token that may be null.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.data.model.pin.SealCaptchaAnswer")
data class SealCaptchaAnswer(
    val answer: String,
    val challengeToken: String?,
)
