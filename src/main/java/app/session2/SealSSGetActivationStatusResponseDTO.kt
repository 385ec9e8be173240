/*
 * Holds an activation status reply whose fields are all nullable and default to null.
 */
package app.session2

import model4.VersionedModel

data class SealSSGetActivationStatusResponseDTO(
    val ownerId: String? = null,

    val status: String? = null,

    val remainingTime: Long? = null,
) : VersionedModel()
