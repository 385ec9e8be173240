/*
 * Models a captcha challenge read or written through kotlinx.serialization: an optional type, the
 * image data with its format, and a required challenge token.
 */
package io.codevo.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name keeps an identifier from a different package, apart from this class's Kotlin
 * name.
 */
@Serializable
@SerialName("io.codevo.ykb.sealmfa.core.data.model.pin.SealCaptchaJson")
data class SealCaptchaJson(
  val type: String?,

  val data: SealCaptchaData,

  val challengeToken: String
) {
  @Serializable
  @SerialName("io.codevo.ykb.sealmfa.core.data.model.pin.SealCaptchaJson.SealCaptchaData")
  data class SealCaptchaData(
    @SerialName("b64image")
    val b64CaptchaImage: String,

    val imageFormat: String
  )
}
